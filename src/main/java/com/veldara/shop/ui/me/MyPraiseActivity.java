/*
 * Shows the user's thumbs-up access-log records as a paged list with pull-to-refresh and
 * load-more. The right-hand title button toggles an edit mode that shows per-row radios and a
 * bottom bar. Selection lives in each AccessLogResponse's select flag: a radio toggles one record,
 * and the all-select control sets every loaded record. Delete sends the selected ids as a JSON
 * array and then reloads from the first page. Tapping a row opens the detail of its information
 * item.
 */
package com.veldara.shop.ui.me;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityMyPraiseBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.AccessLogResponse;
import com.veldara.shop.models.response.InformationResponse;
import com.veldara.shop.ui.home.ConsultDetailActivity;
import com.veldara.shop.ui.me.adapter.MyPraiseAdapter;
import com.veldara.shop.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonArrayParam;

public class MyPraiseActivity extends BaseBindingActivity<ActivityMyPraiseBinding> {

	private MyPraiseAdapter mAdapter;

	@Override
	public void initParams() {
		vb.titleBar.getTvRight().setText("编辑");
		vb.titleBar.getTvRight().setVisibility(View.VISIBLE);
		vb.titleBar.getTvRight().setOnClickListener(view -> {

			// The current button text is the only record of the mode: "编辑" means not editing, so
			// the text, the radios and the bottom bar are switched together.
			String tvRightStr = vb.titleBar.getTvRight().getText().toString().trim();
			if ("编辑".equals(tvRightStr)) {
				vb.titleBar.getTvRight().setText("取消");
				mAdapter.setVisRadio(true);
				vb.layoutBottom.setVisibility(View.VISIBLE);
				mAdapter.notifyDataSetChanged();
			} else {
				vb.titleBar.getTvRight().setText("编辑");
				mAdapter.setVisRadio(false);
				vb.layoutBottom.setVisibility(View.GONE);
				mAdapter.notifyDataSetChanged();
			}
		});

		initRv();
		loadData(true);
	}

	private void initRv() {
		//初始化recyclerview
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		vb.rvData.setLayoutManager(layoutManager);
		mAdapter = new MyPraiseAdapter(null);
		mAdapter.setEmptyView(R.layout.view_empty_rv, vb.rvData);
		vb.rvData.setAdapter(mAdapter);

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				AccessLogResponse accessLog = (AccessLogResponse) adapter.getData().get(position);
				InformationResponse informationResponse = accessLog.getInformation();
				// Opens the detail screen for the liked information item's id.
				startActivity(ConsultDetailActivity.newIntent(MyPraiseActivity.this, informationResponse.getId()));
			}
		});

		vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadData(true);
				refreshLayout.finishRefresh(2000);
			}
		});

		vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				loadData(false);
				refreshLayout.finishLoadMore(2000);
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				AccessLogResponse accessLog =
						(AccessLogResponse) adapter.getData().get(position);

				// Only the radio view is handled; it flips that record's flag and redraws just
				// that row.
				switch (view.getId()) {
					case R.id.iv_radio:
						accessLog.setSelect(!accessLog.isSelect());
						adapter.notifyItemChanged(position);
						break;

					default:
				}
			}
		});

		//全选单击事件
		vb.layoutAllRadio.setOnClickListener(view -> {
			// The control's own selected state decides the direction: if it is selected, every
			// loaded record is cleared, otherwise every loaded record is marked.
			if (vb.layoutAllRadio.isSelected()) {
				vb.layoutAllRadio.setSelected(false);
				for (AccessLogResponse log : mAdapter.getData()) {
					log.setSelect(false);
				}
				mAdapter.notifyDataSetChanged();
			} else {
				vb.layoutAllRadio.setSelected(true);
				for (AccessLogResponse log : mAdapter.getData()) {
					log.setSelect(true);
				}
				mAdapter.notifyDataSetChanged();
			}
		});

		//删除
		vb.tvDel.setOnClickListener(view -> {
			List<AccessLogResponse> datas = mAdapter.getData();
			List<Long> ids = new ArrayList<>();

			for (AccessLogResponse log : datas) {
				if (log.isSelect()) {
					// getId is a string, so it is parsed into a number for the request body.
					ids.add(Long.parseLong(log.getId()));
				}
			}

			// With nothing selected, the user gets a toast and no request is sent.
			if (ids.size() == 0) {
				showToast("请先选择", 1000);
				return;
			}

			showLoadingDialog();
			// The request body is a JSON array of the ids, for example [12,15].
			RxHttpJsonArrayParam param = RxHttp.deleteJsonArray(mBaseUrl + "api/app/access-logs");
			for (Long id : ids) {
				param.add(id);
			}
			param.asString()
					.subscribe(s -> {
						runOnUiThread(() -> {
							dismissLoadingDialog();
							// The list is reloaded from page 0 instead of removing the deleted
							// rows locally.
							loadData(true);
						});
					}, throwable -> {
						dismissLoadingDialog("删除失败");
					});
		});

	}

	private void loadData(boolean isRefresh) {

		showLoadingDialog();
		if (isRefresh) {
			// Pages are zero-based: a refresh requests page 0, and each successful response
			// increments the index so the next load-more requests the following page.
			mPageIndex = 0;
		}
		// The accessType value limits the log to thumbs-up records.
		RxHttp.get(mBaseUrl + "api/app/access-logs")
				.add("page", mPageIndex)
				.add("size", mPageSize)
				.add("accessType", "INFO_THUMBS")
				.asString()
				.subscribe(s -> {
					runOnUiThread(() -> {
						List<AccessLogResponse> list = GsonUtil.jsonToList(s, AccessLogResponse.class);
						if (isRefresh) {
							mAdapter.setNewData(list);
						} else {
							mAdapter.addData(list);
						}

						vb.smartRefreshLayout.finishRefresh();
						vb.smartRefreshLayout.finishLoadMore();
						// Only the success path increments the index, so a failed load-more
						// requests the same page again.
						mPageIndex++;

						dismissLoadingDialog();
					});
				}, throwable ->
				{
					dismissLoadingDialog("获取我的点赞失败");
				});
	}

}
