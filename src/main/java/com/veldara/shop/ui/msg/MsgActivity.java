/*
 * Shows the user's message list with paged loading, pull-to-refresh and load-more. Tapping a
 * message opens its detail screen, and a long press offers deletion. loadData is the single fetch
 * path: a refresh resets the page counter and replaces the adapter's data, a load-more appends to
 * it, and each success advances the counter by one. Server callbacks are moved onto the UI thread
 * before they touch the adapter or views.
 */
package com.veldara.shop.ui.msg;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityMsgBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.MsgResponse;
import com.veldara.shop.ui.adapter.MsgAdapter;
import com.veldara.shop.utils.GsonUtil;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MsgActivity extends BaseBindingActivity<ActivityMsgBinding> {

    private MsgAdapter mAdapter;

    @Override
    public void initParams() {
        initRv();
        loadData(true);
    }

    private void initRv() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vb.rvData.setLayoutManager(layoutManager);
        // Starts with no data. The empty view set next shows until the first successful load fills
        // the list.
        mAdapter = new MsgAdapter(null);
        mAdapter.setEmptyView(R.layout.view_empty_rv, vb.rvData);
        vb.rvData.setAdapter(mAdapter);

        vb.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
            // Caps the refresh indicator at two seconds; a successful load finishes it sooner.
            refreshLayout.finishRefresh(2000);
        });

        vb.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(false);
            refreshLayout.finishLoadMore(2000);
        });

        // Passes only the message id, and the detail screen fetches the full message itself.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(MsgDetailActivity.newIntent(this, ((MsgResponse) adapter.getData().get(position)).getId())));

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            MsgResponse msgResponse = (MsgResponse) adapter.getData().get(position);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("是否删除该消息?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showLoadingDialog();
                    // The id is taken from the long-pressed item when the dialog is built. On
                    // success, the row at that same position is removed locally instead of the
                    // page being reloaded.
                    RxHttp.deleteForm(mBaseUrl + "api/app/messages/" + msgResponse.getId())
                            .asString()
                            .subscribe(s -> runOnUiThread(() -> {
                                adapter.remove(position);
                                dismissLoadingDialog();
                            }), e -> dismissLoadingDialog("操作失败"));
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
            // Returning true consumes the long press, so the normal item click does not fire as
            // well.
            return true;
        });

    }

    private void loadData(boolean isRefresh) {
        showLoadingDialog();
        // Page numbers start at 0. The first load requests page 0 and leaves the counter at 1, so
        // a load-more then asks for page 1, and a later refresh goes back to 0.
        if (isRefresh) mPageIndex = 0;
        RxHttp.get(mBaseUrl + "api/app/messages")
                .add("page", mPageIndex)
                .add("size", mPageSize)
                .asString()
                .subscribe(userResponse -> runOnUiThread(() -> {
                    List<MsgResponse> list = GsonUtil.jsonToList(userResponse, MsgResponse.class);
                    if (isRefresh)
                        mAdapter.setNewData(list);
                    else
                        mAdapter.addData(list);

                    vb.smartRefreshLayout.finishRefresh();
                    vb.smartRefreshLayout.finishLoadMore();
                    // The counter moves only after a successful response, so a failed load-more
                    // asks for the same page next time.
                    mPageIndex++;
                    dismissLoadingDialog();
                }), throwable -> dismissLoadingDialog("获取消息列表失败"));
    }
}
