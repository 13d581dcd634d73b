/*
 * Lets the user start a product search and shows three sections on one screen: local search
 * history, server-supplied hot searches, and a two-item grid of best-selling goods. On the
 * keyboard search action, the term is saved to the local LitePal table, posted to the hot-search
 * endpoint, and opened in SearchResultActivity. setSearchLocalList reloads history from the
 * database, keeps it at ten rows, and switches the history views. The three RxHttp requests start
 * at the end of initParams and post every view change back with runOnUiThread. The shared loading
 * dialog is closed by the goods request or by a failed hot-search request.
 */
package com.veldara.shop.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivitySearchBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.SearchKeyLocal;
import com.veldara.shop.models.response.SearchResultBean;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.flowlayout.FlowLayout;
import com.veldara.shop.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

import timber.log.Timber;

public class SearchActivity extends BaseBindingActivity<ActivitySearchBinding> {
    TagAdapter tagAdapter;
    TagAdapter tagAdapterRm;
    List<SearchKeyLocal> mSearchLocalList = new ArrayList<>();
    List<SearchResultBean> mSearchRenMenList = new ArrayList<>();

    private List<XGoodsDetail> mGoodsDetail = new ArrayList<>();
    private SearchResultAdapter searchResultAdapter;

    @Override
    public void initParams() {
        setTvStatusBarHeight(vb.tvStatusBar);
        vb.titlePublic.ivBack.setOnClickListener(v -> finish());
        // Clearing the field also fires the TextWatcher below, which then hides this clear icon
        // again.
        vb.titlePublic.ivClear.setOnClickListener(v -> vb.titlePublic.etText.setText(""));
        vb.titlePublic.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the IME search action; any other action returns false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //1.先判断是否是搜索
                    String s = vb.titlePublic.etText.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        SearchKeyLocal searchKeyLocal = new SearchKeyLocal();
                        searchKeyLocal.setKeyName(s);

                        // Deleting any row with the same name before saving moves a repeated term
                        // to the front, because history is read in descending id order. For
                        // example, history [b, a] and a new search for "a" becomes [a, b] with no
                        // duplicate.
                        LitePal.deleteAll(SearchKeyLocal.class, "keyname = ?", s);
                        searchKeyLocal.save();
                        AddSearchData(s);

                        // Reloads the history tags right away, so the new term is already first
                        // when the user returns from the result screen.
                        setSearchLocalList();

                        Bundle bundle = new Bundle();
                        bundle.putString("SearchName", s);
                        NavUtil.gotoActivity(SearchActivity.this, SearchResultActivity.class, bundle);

                    } else {
                        // An empty field only shows a toast; nothing is saved or sent.
                        showToast("请输入搜索关键字");
                    }
                    return true;
                }
                return false;
            }

        });

        LayoutInflater mInflater = LayoutInflater.from(this);

        tagAdapter = new TagAdapter<SearchKeyLocal>(mSearchLocalList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchKeyLocal searchResultBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tv, vb.tagFlowLayout, false);
                tv.setText(searchResultBean.getKeyName());
                return tv;
            }
        };
        // Runs after tagAdapter is assigned, because setSearchLocalList skips the reload while the
        // adapter is null.
        setSearchLocalList();
        vb.tagFlowLayout.setAdapter(tagAdapter);
        vb.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            SearchResultActivity.go(SearchActivity.this,mSearchLocalList.get(position).getKeyName());

            return false;
        });

        vb.ivDeleteAll.setOnClickListener(v -> {
            // deleteAll returns the number of rows removed, so an already empty history reports
            // the failure toast.
            int del = LitePal.deleteAll(SearchKeyLocal.class);
            setSearchLocalList();
            showToast(del > 0 ? "删除成功" : "删除失败");
        });
        tagAdapterRm = new TagAdapter<SearchResultBean>(mSearchRenMenList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchResultBean searchResultBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tv, vb.tagFlowLayoutRm, false);
                tv.setText(searchResultBean.getName());
                return tv;
            }
        };
        vb.tagFlowLayoutRm.setAdapter(tagAdapterRm);
        vb.tagFlowLayoutRm.setOnTagClickListener((view, position, parent) -> {
            SearchResultActivity.go(this,mSearchRenMenList.get(position).getName());
            return false;
        });

        // The spacing of 13.5dp is converted to pixels and given to the divider together with the
        // two-column span count used by the grid below.
        int defaultPadding = ViewUtils.dp2px(13.5f);
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider(defaultPadding, 2);
        vb.recyclerView.addItemDecoration(recycleGridDivider);
        // Vertical scrolling is disabled on the grid, so the RecyclerView itself never scrolls its
        // two-item list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        vb.recyclerView.setLayoutManager(layoutManager);
        searchResultAdapter = new SearchResultAdapter(R.layout.item_rv_grid_goods, mGoodsDetail, false);
        vb.recyclerView.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                XGoodsDetail detail = mGoodsDetail.get(position);

                // Stays an empty string when the item has no category; otherwise the numeric id is
                // turned into text, for example 7 becomes "7".
                String categoryId = "";
                if (detail != null && detail.getCategory() != null) {
                    categoryId = detail.getCategory().getId() + "";
                }

                GoodsDetailActivity.go(view.getContext(), detail.getId(), categoryId);
            }
        });


        vb.titlePublic.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text made only of spaces still hides the clear icon.
                if (s.toString().trim().length() > 0) {
                    vb.titlePublic.ivClear.setVisibility(View.VISIBLE);
                } else {
                    vb.titlePublic.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        apiData();
        apiDataRm();
    }

    /**
     * Refills the same list object that tagAdapter was built with, then notifies it; the list is
     * cleared first so entries are not doubled.
     */
    private void setSearchLocalList() {
        if (tagAdapter != null) {
            mSearchLocalList.clear();
            List<SearchKeyLocal> searchKeyLocals = LitePal.order("id desc") .find(SearchKeyLocal.class);
            if (Check.isEmpty(searchKeyLocals)) {
                vb.vSearchHistory.setVisibility(View.GONE);
            } else {
                vb.vSearchHistory.setVisibility(View.VISIBLE);
                mSearchLocalList.addAll(searchKeyLocals);
                //客户端控制最多为10个，不要让他过的
                if(searchKeyLocals.size()>10){
                    int i = LitePal.delete(SearchKeyLocal.class, searchKeyLocals.get(searchKeyLocals.size() - 1).getId());
                    Timber.d("删除多余关键字："+i);
                    setSearchLocalList();
                    return;
                }
            }
            tagAdapter.notifyDataChanged();
        }
        // Exactly one of the history tags and the empty-history text is visible at a time.
        vb.tagFlowLayout.setVisibility(!Check.isEmpty(mSearchLocalList) ? View.VISIBLE : View.GONE);
        vb.tvHistoryRecordDesc.setVisibility(Check.isEmpty(mSearchLocalList) ? View.VISIBLE : View.GONE);
    }

    // 热门搜索
    private void apiData() {
        // The page index is sent both in the query string and as an added parameter; size 1000
        // asks for all hot terms in one page.
        showLoadingDialog();
        RxHttp
                .get(mBaseUrl + "api/app/hotSearch?page=" + mPageIndex)
                .add("page", mPageIndex)
                .add("size", 1000)

                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        List<SearchResultBean> searchResultBeans = GsonUtil.jsonToList(s, SearchResultBean.class);
                        if (!Check.isEmpty(searchResultBeans)) {
                            // Results are appended, not replaced, and an empty or unparsed
                            // response leaves the list and tags unchanged.
                            mSearchRenMenList.addAll(searchResultBeans);
                            tagAdapterRm.notifyDataChanged();
                        }
                        vb.tagFlowLayoutRm.setVisibility(!Check.isEmpty(mSearchRenMenList) ? View.VISIBLE : View.GONE);
                        vb.tvRmDesc.setVisibility(Check.isEmpty(mSearchRenMenList) ? View.VISIBLE : View.GONE);
                    });
                }, throwable -> {
                    runOnUiThread(() -> {
                        vb.tagFlowLayoutRm.setVisibility(!Check.isEmpty(mSearchRenMenList) ? View.VISIBLE : View.GONE);
                        vb.tvRmDesc.setVisibility(Check.isEmpty(mSearchRenMenList) ? View.VISIBLE : View.GONE);
                        // On failure the description text is shown with the error message, and the
                        // tags stay visible only if earlier data exists.
                        vb.tvRmDesc.setText("获取热门失败");
                        dismissLoadingDialog();
                    });
                });
    }

    /**
     * Sends the searched term to the hot-search endpoint; the success handler does nothing with
     * the response.
     */
    private void AddSearchData(String s) {
        RxHttp
                .postJson(mBaseUrl + "api/app/hotSearch")
                .add("name", s)
                .asString()
                .subscribe(s1 -> {
                    runOnUiThread(() -> {

                    });
                }, throwable -> {
                    showToast("获取热门失败");
                });
    }

    private void apiDataRm() {
        Map<String, String> orderMap = new HashMap<>();
        // Sorting by saleNumSeq descending, with page 0 and size 2, asks for the two best-selling
        // goods to fill one grid row.
        orderMap.put("saleNumSeq", "desc");
        RxHttp
                .postJson(mBaseUrl + "api/app/v2/goods?page=0&size=2")
                .addAll(orderMap)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        dismissLoadingDialog();
                        List<XGoodsDetail> goodsList = jsonToList(s, XGoodsDetail.class, "未搜索到相关商品");
                        // The inherited jsonToList is given the message shown when no goods are
                        // found; its result is appended and the grid refreshed.
                        mGoodsDetail.addAll(goodsList);
                        searchResultAdapter.notifyDataSetChanged();
                    });
                }, throwable -> {
                    dismissLoadingDialog();
                });
    }
}
