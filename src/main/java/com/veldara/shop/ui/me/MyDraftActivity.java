/*
 * Lists the drafts stored in the app's local database and lets the user open one for editing or
 * delete it after a confirmation. editDataList is the adapter's backing list and is shared with
 * the activity, so every reload clears it and refills it in place. initParams builds the adapter
 * before it registers the listeners. onResume reloads the list from the DAO and switches between
 * the list and the "nothing" placeholder.
 */
package com.veldara.shop.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldara.shop.R;
import com.veldara.shop.application.App;
import com.veldara.shop.databinding.ActivityMyDraftBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.ui.circle.activity.ReleasePictureOrTextActivity;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.ui.dao.EditData;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class MyDraftActivity extends BaseBindingActivity<ActivityMyDraftBinding> {
    private BaseQuickAdapter adapter;
    /**
     * Handed to the adapter in initData, which keeps this reference; replacing the field with a
     * new list would leave the adapter showing stale rows.
     */
    private List<EditData> editDataList = new ArrayList<>();

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // initListener registers the item click on adapter, so initData must create the adapter
        // first.
        initData();
        initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up any database change made while another screen was in
        // front.
        editDataList.clear();
        editDataList.addAll(App.inst().getDatabase().eidtDataDao().getAll());
        // With no drafts, the placeholder is shown and the list is hidden, so the adapter is not
        // notified in this branch.
        if (editDataList.size() == 0) {
            vb.tvNothing.setVisibility(View.VISIBLE);
            vb.mRecyclerView.setVisibility(View.GONE);
        } else {
            vb.tvNothing.setVisibility(View.GONE);
            vb.mRecyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        adapter = new BaseQuickAdapter<EditData, BaseViewHolder>(R.layout.item_my_draft, editDataList) {
            @Override
            protected void convert(BaseViewHolder helper, EditData item) {
                // A type 1 draft is text only: its album view is collapsed to 0×0 and it gets the
                // text icon and label. Every other type shows the album view at 120 dp along with
                // the picture-and-text icon.
                if (item.getType() == 1) {
                    setVisibility(false, helper.getView(R.id.card_iv_album), 120);
                    helper.setImageResource(R.id.iv_img, R.mipmap.ic_text);
                    helper.setText(R.id.tv_type, "文字");
                } else {
                    setVisibility(true, helper.getView(R.id.card_iv_album), 120);
                    //有图片时加载第一张
                    List<LocalMedia> list = GsonUtil.jsonToList(item.getImgList(), LocalMedia.class);
                    if (list != null && list.size() > 0) {
                        FrescoLoader.newLoader()
                                .setTarget((SimpleDraweeView) helper.getView(R.id.iv_album))
                                .setUrl(GsonUtil.jsonToList(item.getImgList(), LocalMedia.class).get(0).getPath())
                                .load();
                    }
                    helper.setImageResource(R.id.iv_img, R.mipmap.ic_img_text);
                    helper.setText(R.id.tv_type, "图文");
                }
                // An empty string is set explicitly so that a recycled row does not keep the title
                // of the previous draft.
                if (!TextUtils.isEmpty(item.getTitel())) {
                    helper.setText(R.id.tv_titel, item.getTitel());
                } else {
                    helper.setText(R.id.tv_titel, "");
                }
                helper.setText(R.id.tv_content, item.getContent());
                // The listener is set again on each bind, so it always captures the draft
                // currently shown in this row.
                helper.getView(R.id.iv_delete).setOnClickListener(v -> {
                    showDeleteDialog(item);
                });
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(linearLayoutManager);
        vb.mRecyclerView.setAdapter(adapter);
    }

    /**
     * 删除草稿Dialog
     */
    private void showDeleteDialog(EditData editData) {
        DeleteFollowDialog deleteFollowDialog = new DeleteFollowDialog();
        deleteFollowDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                TextView tvHint = v.findViewById(R.id.tv_titel);
                tvHint.setText("确认是否删除该草稿？");
                TextView tvFollow = v.findViewById(R.id.tv_delete_follow);
                tvFollow.setText("确认删除");
                v.findViewById(R.id.tv_delete_follow).setOnClickListener(v1 -> {
                    // After the delete, the whole list is reread from the database rather than
                    // removing one row, and visibility is recomputed as in onResume.
                    App.inst().getDatabase().eidtDataDao().delete(editData);
                    editDataList.clear();
                    editDataList.addAll(App.inst().getDatabase().eidtDataDao().getAll());
                    boolean empty = editDataList.isEmpty();
                    vb.tvNothing.setVisibility(empty ? View.VISIBLE : View.GONE);
                    vb.mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    deleteFollowDialog.dismiss();
                });
                v.findViewById(R.id.tv_cacel).setOnClickListener(v1 -> {
                    deleteFollowDialog.dismiss();
                });

            }
        });
        // The two buttons are only wired when the dialog calls bindView on its inflated view.
        deleteFollowDialog.show(getSupportFragmentManager());

    }

    private void initListener() {
        vb.ivBack.setOnClickListener(v -> {
            finish();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // position indexes editDataList directly because it is the same list the adapter
            // displays; both the draft and its type are passed to the editor.
            bundle.putSerializable("editData", editDataList.get(position));
            bundle.putInt("type", editDataList.get(position).getType());
            NavUtil.gotoActivity(this, ReleasePictureOrTextActivity.class, bundle);
        });
    }

    /**
     * 控制view显示或隐藏
     *
     * @param visibility true为显示
     * @param view       目标view
     * @param wh         显示时的宽高(dp)
     */
    public void setVisibility(boolean visibility, View view, int wh) {
        // Either collapses the view to 0×0 and GONE, or makes it a visible square of wh dp; wh 120
        // sets both width and height to dp2px(120). The view's layout params must be
        // RelativeLayout or LinearLayout params, because the casts below accept no other type.
        if (visibility) {
            ViewGroup.MarginLayoutParams layoutParams;

            // Both param types extend MarginLayoutParams, so the fields set below are shared.
            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            }

            layoutParams.height = ViewUtils.dp2px(wh);
            layoutParams.width = ViewUtils.dp2px(wh);
            view.setVisibility(View.VISIBLE);
            // The modified params are set back on the view so that the next layout pass uses the
            // new size.
            view.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams;

            if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            } else {
                layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            }

            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
            view.setLayoutParams(layoutParams);
        }

    }

}
