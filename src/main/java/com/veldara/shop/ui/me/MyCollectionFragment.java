/*
 * Shows the user's favorites as a paged list, filtered by the category type passed to newInstance.
 * initParams reads that type, builds the list and its listeners in initView, then loads the first
 * page. loadData is called on first show, on pull-to-refresh and on load-more: a refresh resets
 * the inherited page index, and each successful response increments it. Tapping a row's child view
 * deletes that favorite on the server. Tapping the row opens the goods detail, unless the goods
 * are missing or no longer on sale.
 */
package com.veldara.shop.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.databinding.FragmentMyCollectionBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.CollectionResponse;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.me.adapter.MyCollectionAdapter;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class MyCollectionFragment extends BaseBindingFragment<FragmentMyCollectionBinding> {

	/**
	 * TYPE_1 and TYPE_2 are sent to the server unchanged as the categoryId filter in loadData.
	 */
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	//排除分类1、2之外的收藏
	public static final int TYPE_3 = 3;

	/**
	 * Set once from the arguments; loadData uses it to choose between the categoryId filter and
	 * the notCategoryIds filter.
	 */
	private int mType;
	private MyCollectionAdapter mAdapter;

	@Override
	public void initParams() {
		// Expects the arguments bundle built by newInstance, under the same "type" key.
		mType = getArguments().getInt("type");
		initView();
		// initView must run first because the response handler in loadData writes into mAdapter.
		loadData(true);
	}

	public static MyCollectionFragment newInstance(int type) {
		MyCollectionFragment fragment = new MyCollectionFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void initView() {
		//初始化recyclerview
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		vb.rvData.setLayoutManager(layoutManager);
		// Starts with no data, so the empty view shows until the first page arrives.
		mAdapter = new MyCollectionAdapter(R.layout.item_my_collection, null);
		mAdapter.setEmptyView(R.layout.view_empty_rv, vb.rvData);
		vb.rvData.setAdapter(mAdapter);

		vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadData(true);
				// The indicator is also told to close after 2000 ms, because the error path of
				// loadData does not close it.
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

		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			// The entry object is captured here so that its index can be found again when the
			// delete response comes back.
			CollectionResponse collection = (CollectionResponse) adapter.getData().get(position);
			// The row is removed locally only after the server confirms the delete; its position
			// is looked up again at that time.
			RxHttp.deleteJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/favorites/%s", collection.getId()))
					.asString()
					.subscribe(s -> {
						getActivity().runOnUiThread(() -> {
							int index = adapter.getData().indexOf(collection);
							if (index >= 0) {
								adapter.remove(index);
							}
						});
					}, throwable -> {
						apiException(throwable);
					});
		});

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CollectionResponse goods1 = (CollectionResponse) adapter.getData().get(position);
				XGoodsDetail goods = goods1.getGoods();
				if (goods == null) {
					return;
				}
				if (!goods.isOnSale()){
					showToast("商品已停售");

					return;
				}
				// Sent as a string, and left empty when the goods have no category; a category id
				// of 5 becomes "5".
				String cartegoryId = "";
				if(goods!=null&&goods.getCategory()!=null){
					cartegoryId = goods.getCategory().getId()+"";
				}
				GoodsDetailActivity.go(getActivity(), goods.getId(), cartegoryId);
			}
		});

	}

	private void loadData(boolean isRefresh) {

		showLoadingDialog();
		if (isRefresh) {
			// Pages are zero-based: a refresh requests page 0 and sets the index to 1 on success,
			// so the next load-more requests page 1.
			mPageIndex = 0;
		}
		RxHttpNoBodyParam param = RxHttp.get(mBaseUrl + "api/app/favorites")
				.add("page", mPageIndex)
				.add("size", mPageSize);
		// TYPE_3 excludes categories 1 and 2; any other type is sent as the category to include.
		if (TYPE_3 == mType) {
			param.add("notCategoryIds", "1,2");
		} else {
			param.add("categoryId", mType);
		}

		param.asString()
				.subscribe(s -> {
					// The subscribe callback may not run on the main thread, so the adapter and
					// the refresh layout are only touched inside runOnUiThread.
					getActivity().runOnUiThread(() -> {
						List<CollectionResponse> list = GsonUtil.jsonToList(s, CollectionResponse.class);
						if (isRefresh) {
							// setNewData replaces the list on a refresh; addData appends a
							// load-more page to the end.
							mAdapter.setNewData(list);
						} else {
							mAdapter.addData(list);
						}

						vb.smartRefreshLayout.finishRefresh();
						vb.smartRefreshLayout.finishLoadMore();
						// Only a successful response increments the index, so a failed load-more
						// requests the same page again.
						mPageIndex++;

						dismissLoadingDialog();
					});
				}, throwable ->
				{
					dismissLoadingDialog("获取收藏列表失败");
				});
	}

}
