/*
 * Album list screen with two modes chosen by intent extras. With isPersonal set, tapping an album
 * opens AlbumDetailActivity. Without it, the tapped album is returned to the caller as the
 * activity result. Albums load 20 per page through getAlbums, and the shared page field is reset
 * to 0 by pull-to-refresh, by a successful delete and by a successful create. A load at page 0
 * replaces the list, while later pages append to it.
 */
package com.veldara.shop.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.databinding.ActivityMyAlbumBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AlbumBean;
import com.veldara.shop.ui.circle.dialog.DeleteFollowDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.NavUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的专辑
 */
public class MyAlbumActivity extends BaseBindingActivity<ActivityMyAlbumBinding> {
    /**
     * Matched in onActivityResult to recognise the return from CreateAlbumActivity.
     */
    private static final int REQUEST_CODE=1;
    /**
     * Kept as a field so deleteData's success callback can dismiss the dialog that started it.
     */
    private DeleteFollowDialog followDialog;
    private BaseQuickAdapter adapter;
    /**
     * Accumulates every loaded page; item-click positions index into this list, which is also what
     * setNewData hands to the adapter.
     */
    private List<AlbumBean> albumBeans=new ArrayList<>();
    /**
     * Zero-based page number; moved by load-more and refresh, and rolled back on failure.
     */
    private int page;
    /**
     * When null, the request uses the logged-in user's id instead.
     */
    private String userId;
    private boolean isPersonal;

    @Override
    public void initParams() {
        // Without extras, isPersonal stays false and userId null, so the screen lists the user's
        // own albums in selection mode.
        if(getIntent().getExtras()!=null){
            isPersonal=getIntent().getExtras().getBoolean("isPersonal");
            userId=getIntent().getExtras().getString("userId");

        }
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setTvStatusBarHeight(vb.tvStatusBar);
        // The title change and the hidden add button need both the personal flag and a non-empty
        // userId.
        if(isPersonal && !TextUtils.isEmpty(userId)){
            vb.tvTitle.setText("专辑列表");
            vb.ivAddAlbum.setVisibility(View.GONE);
        }
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        vb.mRecyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_my_album) {
            @Override
            protected void convert(BaseViewHolder holder, AlbumBean item) {
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
                // The created date must have at least ten characters; only the first ten are
                // shown.
                holder.setText(R.id.tv_date, item.getCreatedDate().substring(0,10));
                holder.setText(R.id.tv_works_num, item.getAlbumContentCount()+"作品");
                SimpleDraweeView iv_album=holder.getView(R.id.iv_album);
                FrescoLoader.newLoader()
                        .setTarget(iv_album)
                        .setUrl(item.getImgUrl())
                        .load();
                // The listener is set on every bind, so a recycled row deletes the album it
                // currently shows.
                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(item);
                    }
                });
            }
        };
        vb.mRecyclerView.setAdapter(adapter);
    }

    private void showDialog(AlbumBean albumBean) {
        // A new dialog is built on each tap and replaces the field.
        followDialog = new DeleteFollowDialog();
        followDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ((TextView)v.findViewById(R.id.tv_delete_follow)).setText("确认删除");
                ((TextView)v.findViewById(R.id.tv_name)).setText("删除此专辑后与该专辑相关的内容都将被删除，确认是否删除该专辑？");
                v.findViewById(R.id.tv_delete_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog stays open until the delete request succeeds.
                        deleteData(albumBean.getId());
                    }
                });
                v.findViewById(R.id.tv_cancel_follow).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        followDialog.dismiss();
                    }
                });

            }
        });
        followDialog.show(getSupportFragmentManager());
    }

    private void initListener() {
        vb.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavUtil.backActivity(MyAlbumActivity.this);
            }
        });
        vb.ivAddAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MyAlbumActivity.this,CreateAlbumActivity.class);
                NavUtil.safeLunchWithAnim(MyAlbumActivity.this, intent,REQUEST_CODE);
            }
        });
        vb.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the error path steps it back. The
                // spinner is stopped at once, not when the data arrives.
                page++;
                getAlbums();
                vb.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0, so the response replaces albumBeans instead of
                // appending.
                page=0;
                getAlbums();
                vb.smartRefreshLayout.finishRefresh();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mode depends only on isPersonal, not on whether userId was supplied.
                if(isPersonal){
                    //专辑详情
                    Bundle bundle=new Bundle();
                    // AlbumBean must implement Serializable, or this cast fails.
                    bundle.putSerializable("album",(Serializable) albumBeans.get(position));
                    bundle.putString("userId",userId);
                    NavUtil.gotoActivity(MyAlbumActivity.this, AlbumDetailActivity.class, bundle);
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("album",(Serializable) albumBeans.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void initData() {
        getAlbums();
    }

    private void getAlbums(){
        // Builds the list query from page, size 20, the fixed state, status and types filters, and
        // the target user's id.
        RxHttp.get(Constants.Net.API_HOST_PREFIX
                +"api/app/"
                +"userContent-type-ids?page="+page+"&size=20&state=1&status=1&types=3&userId="+(userId==null?C.getUserInfo().user.id:userId))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Example: page 0 returns 20 items and page 1 returns 5, leaving 25 in
                    // albumBeans.
                    if(page==0){
                        albumBeans.clear();
                    }
                    albumBeans.addAll(jsonToList(s,AlbumBean.class,""));
                    // The empty view shows only when no album has been loaded at all; an empty
                    // later page keeps the list visible.
                    if(albumBeans.size()==0){
                        vb.tvNothing.setVisibility(View.VISIBLE);
                        vb.mRecyclerView.setVisibility(View.GONE);
                    }else {
                        vb.tvNothing.setVisibility(View.GONE);
                        vb.mRecyclerView.setVisibility(View.VISIBLE);
                        adapter.setNewData(albumBeans);
                    }
                }, throwable -> {
                    // Example: if loading page 2 fails, page returns to 1, so the next load-more
                    // asks for page 2 again.
                    if(page>0){
                        page--;
                    }
                    apiException(throwable);
                });
    }

    private void deleteData(int id) {
        // Removes an album by posting its id with state 0; the list is reloaded only after the
        // server accepts.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX+"api/app/userContent-updateState")
                .add("id", id)
                .add("state", 0)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // After a delete, reloading from page 0 rebuilds the whole list without the
                    // removed album.
                    followDialog.dismiss();
                    page=0;
                    getAlbums();
                }, throwable -> {
                    apiException(throwable);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or a cancelled create, leaves the list unchanged.
        if (RESULT_OK ==resultCode && requestCode == REQUEST_CODE) {
           page=0;
           getAlbums();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
