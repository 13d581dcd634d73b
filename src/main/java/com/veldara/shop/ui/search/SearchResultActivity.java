/*
 * Shows a paged two-column grid of goods that match a keyword and a set of filters, and lets the
 * user re-sort, refine through a right-side drawer and add a goods' first SKU to the cart. The
 * static go overloads pass launch arguments as intent extras, and initParams reads them and starts
 * the first goods request along with three side requests that fill the drawer's param grid,
 * category list and brand list. Each goods request runs through apiData, which checks the price
 * range, rebuilds the shared parameter map in getMapApiParams from fields and drawer inputs, and
 * posts it with the page index. Sort, filter and search handlers only change fields and then call
 * apiData, so the next request is built from whatever those fields hold at that moment.
 */
package com.veldara.shop.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivitySearchResultBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.SearchResultBean;
import com.veldara.shop.models.response.XBrands;
import com.veldara.shop.models.response.XCategories;
import com.veldara.shop.models.response.XGoodsAddCart;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XGoodsParams;
import com.veldara.shop.models.response.XGoodsSkus;
import com.veldara.shop.ui.adapter.GridViewShopAdapter;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SearchResultActivity extends BaseBindingActivity<ActivitySearchResultBinding> {
    /**
     * 搜索文字
     */
    public final static String SEARCH_NAME = "SearchName";
    //品牌IDs
    public final static String BRAND_IDS = "brandIds";
    //销售类型
    public final static String SALE_TYPE = "saleType";
    /**
     * Boolean extra; when true it is sent as "indultZone" in the request body.
     */
    public final static String INDULT_ZONE = "indultZone";
    //分类ID
    public final static String CATEGORY_IDS = "categoryIds";
    //排除的分类ID
    public final static String CATEGORY_IDS_NOT = "notCategoryIds";
   //优惠券ID
    public final static String COUPON_ID = "couponId";

    //活动ID
    public final static String DISCOUNT_CAMPAIGN_ID = "discountCampaignId";

    /**
     * Overwritten in initParams by the SEARCH_NAME extra, which is null when absent, and replaced
     * by the edit text whenever the keyboard search action fires.
     */
    private String mSearchName = ""; //搜索文字
    /**
     * -1 means no coupon; getMapApiParams only sends ids greater than 0, the same rule as for the
     * campaign id below.
     */
    private int mCouponId = -1;  //优惠券ID
    private int mDiscountCampaignId = -1; //活动ID
    private String mCategoryId; //商品分类ID
    /**
     * Backing list shared with searchResultAdapter: apiData clears it on refresh and appends on
     * load-more, and the item click handlers index it by adapter position.
     */
    private List<XGoodsDetail> mGoodsDetail = new ArrayList<>();
    /**
     * Filled page by page by apiGoodsParams from the brands endpoint; the ids of entries whose
     * isSelect() is true become the brand filter in getMapApiParams.
     */
    private List<XGoodsParams> mGoodsParams = new ArrayList<>();
    /**
     * The first entry of the category and brand lists is an "all" item with a null id, prepended
     * after each successful load.
     */
    private List<XCategories> mCategories = new ArrayList<>();
    private List<XBrands> mBrands = new ArrayList<>();
    /**
     * Request body for the goods endpoint, cleared and rebuilt by getMapApiParams before every
     * apiData request.
     */
    private Map<String, Object> mMapApiParams = new HashMap<>(); //接口请求主要参数集合
    /**
     * 0 means no sale-type filter; set from the numeric tag of the drawer's sale-type views or
     * from the SALE_TYPE extra.
     */
    private int mSaleType = 0;    //销售类型
    private boolean mIndultZone = false;
    /**
     * Scratch list refilled from the param grid selection on every request.
     */
    private List<Long> mBrandIds = new ArrayList<>();
    /**
     * Raw text of the drawer price fields, re-read by comparePrice and getMapApiParams at request
     * time.
     */
    private String mPriceMax, mPriceMin;
    /**
     * Null or empty means unsorted; the price tab cycles it empty → desc → asc → desc, and the
     * new-product field below follows the same cycle.
     */
    private String mPriceSort; //价格排序 // 'desc'：倒序 | 'asc'：正序
    private String mNewProduct; //上新 // 'desc'：倒序 | 'asc'：正序
    private String mSaleNumSeq; //销量
    /**
     * 0 means nothing picked, which is also what tapping the "all" entry produces since its id is
     * null.
     */
    private int mBrandsIdClick = 0; //点击的品牌ID
    private int mCategoriesIdClick = 0;//点击的分类ID
    /**
     * Next page to ask for in apiGoodsParams; it advances only when a page comes back non-empty.
     */
    private int mPageIndexParams = 0; //约束属性的 pageIndex

    private CategoriesAdapter mCategoriesAdapter;
    private BrandsAdapter mBrandsAdapter;
    private GridViewShopAdapter mAdapterParams;

    /**
     * Numeric sale-type values; the drawer views carry such numbers as tags, which are parsed into
     * mSaleType.
     */
    public static final int SALE_TYPE_XH = 1;
    public static final int SALE_TYPE_YS = 2;
    public static final int SALE_TYPE_WK = 3;
    /**
     * Launch filters from the intent; non-empty category ids take precedence over a category
     * tapped in the drawer.
     */
    private ArrayList<Integer> mCategoryIds;
    private ArrayList<Integer> mCategoryIdsNot;
    private ArrayList<String> mBrandsArr;

    @Override
    public void initParams() {
        StatusBarUtils.setStatusTextBlack(this);
        setTvStatusBarHeight(vb.tvStatusBar);


        onClickTopMenu();

        vb.titlePublic.ivBack.setOnClickListener(view -> finish()); //返回
        vb.titlePublic.ivClear.setOnClickListener(view -> vb.titlePublic.etText.setText(""));

        // Two-column grid with 13.5dp spacing between cells.
        int dp2px = ViewUtils.dp2px(13.5F);
        RecycleGridDivider divider = new RecycleGridDivider(dp2px, 2);
        vb.recyclerView.addItemDecoration(divider);
        vb.recyclerView.setLayoutManager(new GridLayoutManager(SearchResultActivity.this, 2));
        searchResultAdapter = new SearchResultAdapter(R.layout.item_rv_grid_goods, mGoodsDetail, true);
        vb.recyclerView.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                XGoodsDetail bean = mGoodsDetail.get(position);
                // The null checks guard only the category lookup; an item without a category opens
                // the detail page with an empty category id.
                String categoryId = bean != null && bean.getCategory() != null ? ("" + bean.getCategory().getId()) : "";
                GoodsDetailActivity.go(view.getContext(), bean.getId(), categoryId);
            }
        });

        searchResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivAddCar) {
                    // Only the first SKU is added, and tapping the cart icon on goods with no SKUs
                    // does nothing.
                    List<XGoodsSkus> skus = mGoodsDetail.get(position).getSkus();
                    if (skus != null && skus.size() > 0) {
                        int id = skus.get(0).getId();
                        addCard(id);
                    }
                }

            }
        });

        vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting here and inside apiData(true) both make the reload start from page 0.
                mPageIndex = 0;
                apiData(true);
                // Closes the header after 2000 ms even if no response has arrived; a successful
                // response closes it earlier through finishRefresh in apiData.
                refreshLayout.finishRefresh(2000);
            }
        });

        vb.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page index that the previous successful response advanced to, and
                // appends its items.
                apiData(false);
                refreshLayout.finishLoadMore(2000);
            }
        });

        vb.titlePublic.ivClear.setOnClickListener(view -> vb.titlePublic.etText.setText(""));
        vb.titlePublic.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only for non-blank text, so text made only of spaces keeps
                // it hidden.
                if (s.toString().trim().length() > 0)
                    vb.titlePublic.ivClear.setVisibility(View.VISIBLE);
                else
                    vb.titlePublic.ivClear.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        //搜索界面回车键的点击事件监听
        vb.titlePublic.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); other editor actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = vb.titlePublic.etText.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        mSearchName = keyword;
                        apiData(true);
                    } else {
                        showToast("请输入搜索关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        vb.drawerLayout.setScrimColor(0);

        // This second call sets the scrim color that stays, a 40% black overlay behind the open
        // drawer.
        vb.drawerLayout.setScrimColor(getResources().getColor(R.color.black_40)); // 背景蒙层颜色

        init();//约束属性

        //设置右边筛选横向宽度
        ViewGroup.LayoutParams para = vb.rightDrawer.vRight.getLayoutParams();
        // The drawer takes four fifths of the screen width; integer division runs first, so 1081px
        // gives 1081 / 5 = 216, then 216 * 4 = 864px.
        para.width = ViewUtils.getScreenWidth() / 5 * 4;
        vb.rightDrawer.vRight.setLayoutParams(para);

        // Sale-type options behave as a single-choice group; each needs an integer tag, because
        // its tag is parsed into mSaleType.
        List<CheckedTextView> checkedTextViews = Arrays.asList(vb.rightDrawer.tvSellAll, vb.rightDrawer.tvSellPreSale, vb.rightDrawer.tvSellWk, vb.rightDrawer.tvSellXh);

        //销售类型事件
        for (CheckedTextView checkedView : checkedTextViews) {
            checkedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every option first makes the clicked one unchecked, so the toggle
                    // below always ends checked and re-tapping does not deselect it.
                    for (CheckedTextView checkedTextView : checkedTextViews) {
                        checkedTextView.setChecked(false);
                    }
                    CheckedTextView checkView = (CheckedTextView) v;
                    checkView.setChecked(!checkView.isChecked());

                    mSaleType = Integer.parseInt(checkView.getTag().toString());
                }
            });

        }

        //筛选的确定事件
        vb.rightDrawer.tvDetermine.setOnClickListener(view -> {
            // An invalid price range keeps the drawer open and sends nothing; apiData repeats the
            // same check.
            if (!comparePrice()) {
                return;
            }

            vb.drawerLayout.closeDrawer(Gravity.RIGHT);
            apiData(true);


        });

        //筛选内容的重置事件
        vb.rightDrawer.tvReset.setOnClickListener(view -> {
            // Reset clears the price text, sale type, param grid and drawer selections, and
            // selects the "all" entry of both lists, but sends no request; the cleared state is
            // used at the next Confirm or sort tap.
            vb.rightDrawer.etPriceMin.setText("");
            vb.rightDrawer.etPriceMax.setText("");
            mSaleType = 0;

            mBrandIds.clear();
            for (CheckedTextView checkedView : checkedTextViews) {
                checkedView.setChecked(false);
            }
            if(mAdapterParams!=null)
            mAdapterParams.resetCTextView();


            mBrandsIdClick = 0;
            mCategoriesIdClick = 0;

            for (int i = 0; i < mCategories.size(); i++) {
                XCategories categories = mCategories.get(i);
                categories.isSelect = (i == 0);
            }
            mCategoriesAdapter.notifyDataSetChanged();
            for (int i = 0; i < mBrands.size(); i++) {
                XBrands brands = mBrands.get(i);
                brands.isSelect = (i == 0);
            }
            mBrandsAdapter.notifyDataSetChanged();


        });


        // Extras must be read before the first apiData call below; absent int extras fall back to
        // -1, so no coupon or campaign is sent.
        mSearchName = getIntent().getStringExtra(SEARCH_NAME);
        mCouponId = getIntent().getIntExtra(COUPON_ID, -1);

        mDiscountCampaignId = getIntent().getIntExtra(DISCOUNT_CAMPAIGN_ID, -1);

        if (Check.isNotEmpty(mSearchName)) {
            vb.titlePublic.etText.setText(mSearchName);
        }

        mSaleType = getIntent().getIntExtra(SALE_TYPE, 0);
        mIndultZone= getIntent().getBooleanExtra(INDULT_ZONE, false);

        mCategoryIds = getIntent().getIntegerArrayListExtra(CATEGORY_IDS);
        mCategoryIdsNot = getIntent().getIntegerArrayListExtra(CATEGORY_IDS_NOT);

        mBrandsArr = getIntent().getStringArrayListExtra(BRAND_IDS);
        // The goods request and the three drawer requests run independently, with no ordering
        // between their responses.
        apiData(true);

        apiGoodsParams();//相关属性

        apiCategories();//商品分类

        apiBrands();//热门IP
    }

    /**
     * 最大价格与最小价格匹配
     */
    private boolean comparePrice() {
        mPriceMax = vb.rightDrawer.etPriceMax.getText().toString();
        mPriceMin = vb.rightDrawer.etPriceMin.getText().toString();

        int max = 0, min = 0;
        if (Check.isNotEmpty(mPriceMax)) {
            max = Integer.parseInt(mPriceMax);
        }
        if (Check.isNotEmpty(mPriceMin)) {
            min = Integer.parseInt(mPriceMin);
        }
        if (max > 0 && (min > max)) {
            showToast("最高价需大于最低价");
            return false;
        }
        return true;
    }


    //设置顶部菜单点击事件
    private void onClickTopMenu() {

        vb.tvZongHe.setOnClickListener(view -> {
            setTvDefColor(vb.tvZongHe);
            // Clearing both sort fields returns the list to the server's default order.
            mPriceSort = "";
            mNewProduct = "";
            apiData(true);
        });

        vb.llPriceMenu.setOnClickListener(view -> {
            setTvDefColor(vb.tvPrice);

            // Empty → desc, desc → asc, asc → desc; the same cycle drives the new-product tab
            // below.
            if (Check.isEmpty(mPriceSort)) {
                mPriceSort = "desc";
            } else if (mPriceSort.equals("desc")) {
                mPriceSort = "asc";
            } else if (mPriceSort.equals("asc")) {
                mPriceSort = "desc";
            }

            // The down arrow marks descending and the up arrow ascending; exactly one of them is
            // visible after a tap.
            vb.ivPriceSortBottom.setVisibility(mPriceSort.equals("desc") ? View.VISIBLE : View.GONE);
            vb.ivPriceSortTop.setVisibility(mPriceSort.equals("asc") ? View.VISIBLE : View.GONE);
            apiData(true);
        });

        vb.llNewMenu.setOnClickListener(view -> {
            setTvDefColor(vb.tvTopNew);

            if (Check.isEmpty(mNewProduct)) {
                mNewProduct = "desc";
            } else if (mNewProduct.equals("desc")) {
                mNewProduct = "asc";
            } else if (mNewProduct.equals("asc")) {
                mNewProduct = "desc";
            }

            vb.ivNewSortBottom.setVisibility(mNewProduct.equals("desc") ? View.VISIBLE : View.GONE);
            vb.ivNewSortTop.setVisibility(mNewProduct.equals("asc") ? View.VISIBLE : View.GONE);
            apiData(true);
        });

        vb.llRightMenu.setOnClickListener(view -> {
            // The filter tab only opens the drawer; the request is sent from the drawer's Confirm
            // button.
            setTvDefColor(vb.tvShaixuan);
            //右侧边栏弹出事件
            vb.drawerLayout.openDrawer(Gravity.RIGHT);
        });
        vb.rightDrawer.ivClose.setOnClickListener(view -> vb.drawerLayout.closeDrawers());
    }




    //设置文本颜色
    private void setTvDefColor(TextView tv) {
        mPageIndex = 0;
        if (tv.getId() != vb.tvPrice.getId()) {
            mPriceSort = "";
        }
        if (tv.getId() != vb.tvTopNew.getId()) {
            mNewProduct = "";

        }
        // 综合 价格 上新 筛选
        ViewUtils.setTextColor(this, vb.tvZongHe, R.color.black);
        ViewUtils.setTextColor(this, vb.tvPrice, R.color.black);
        ViewUtils.setTextColor(this, vb.tvTopNew, R.color.black);
        ViewUtils.setTextColor(this, vb.tvShaixuan, R.color.black);

        // All four tabs are reset to black before the tapped one turns orange, so only one tab is
        // highlighted.
        ViewUtils.setTextColor(this, tv, R.color.orange);

    }

    //约束属性构造
    private void init() {

        GridView gv1 = findViewById(R.id.grid_view_one);


        mAdapterParams = new GridViewShopAdapter(SearchResultActivity.this, mGoodsParams);
        gv1.setAdapter(mAdapterParams);
        gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    //获取所有请求参数
    private void getMapApiParams() {
        // Starting from an empty map keeps filters that were removed since the last request out of
        // the body.
        mMapApiParams.clear();
        mPriceMax = vb.rightDrawer.etPriceMax.getText().toString();
        mPriceMin = vb.rightDrawer.etPriceMin.getText().toString();
        mBrandIds.clear();

        if (Check.isNotEmpty(mSearchName)) {
            mMapApiParams.put("searchName", mSearchName);
        }
        if (mCouponId > 0) {
            mMapApiParams.put("couponId", mCouponId);
        }

        if (mDiscountCampaignId > 0) {
            mMapApiParams.put("discountCampaignId", mDiscountCampaignId);
        }

        for (XGoodsParams bean : mGoodsParams) {
            if (bean.isSelect()) mBrandIds.add(bean.getId());
        }
        if (!Check.isEmpty(mPriceMin)) {
            // Prices go out as ints, and each bound is sent only when its field has text.
            mMapApiParams.put("lowest", Integer.parseInt(mPriceMin));
        }
        if (!Check.isEmpty(mPriceMax)) {
            mMapApiParams.put("highest", Integer.parseInt(mPriceMax));
        }

        if (!Check.isEmpty(mPriceSort)) {
            mMapApiParams.put("priceSeq", mPriceSort);
        }
        if (!Check.isEmpty(mNewProduct)) {
            mMapApiParams.put("onSaleSeq", mNewProduct);
        }


        //分类
        mMapApiParams.remove("categoryIds");
        // Launch category ids win over the drawer; a drawer tap on "all" leaves mCategoriesIdClick
        // at 0 and sends no category filter.
        if (mCategoryIds != null && mCategoryIds.size() > 0) {
            mMapApiParams.put("categoryIds", mCategoryIds.toArray(new Integer[0]));
        } else if (mCategoriesIdClick > 0) {

            Integer[] arrStr = {mCategoriesIdClick};
            mMapApiParams.put("categoryIds", arrStr);
        }
        // Excluded categories come only from the intent and are sent on every request.
        if (mCategoryIdsNot != null && mCategoryIdsNot.size() > 0) {
            mMapApiParams.put("notCategoryIds", mCategoryIdsNot.toArray(new Integer[0]));


        }
        mMapApiParams.remove("brandIds");
        if (mBrandsArr != null && mBrandsArr.size() > 0) {
            mMapApiParams.put("brandIds", mBrandsArr.toArray(new String[0]));
        }
        // 0 leaves the sale type out of the body; the indult-zone flag below is likewise sent only
        // when true.
        if (mSaleType > 0) {

            mMapApiParams.put("saleType", mSaleType);
        }

        if (mIndultZone) {
            mMapApiParams.put("indultZone", mIndultZone);
        }

        //品牌
        // Brands ticked in the params grid win over the single brand clicked in the drawer. The
        // ticked set is sent as one string built by GsonUtil, while a clicked brand goes as a
        // one-element String array.
        if (mBrandIds.size() > 0) {

            String brandIdsJson = GsonUtil.GsonString(mBrandIds);
            mMapApiParams.put("brandIds", brandIdsJson);

        } else if (mBrandsIdClick > 0) {

            String[] arrStr = new String[1];
            arrStr[0] = "" + mBrandsIdClick;
            mMapApiParams.put("brandIds", arrStr);
        }
    }

    //数据请求
    private void apiData(boolean isRefresh) {

        if (!comparePrice()) return;

        getMapApiParams();

        // Refresh shows the loading dialog and asks for page 0, while load-more keeps the current
        // index.
        if (isRefresh) {
            showLoadingDialog();
            mPageIndex = 0;
        }
        // The page number travels in the query string and every filter in the JSON body.
        RxHttp.postJson(mBaseUrl + "api/app/v2/goods?page=" + mPageIndex).addAll(mMapApiParams).asString().subscribe(response -> {
            // Result handling is posted to the UI thread because it touches views and the
            // adapter's list.
            runOnUiThread(() -> {
                // Clearing only on refresh makes load-more append to the items already shown.
                if (isRefresh) {
                    mGoodsDetail.clear();
                }

                List<XGoodsDetail> list = jsonToList(response, XGoodsDetail.class, "未搜索到相关商品");
                mGoodsDetail.addAll(list);
                searchResultAdapter.notifyDataSetChanged();
                vb.smartRefreshLayout.finishRefresh();
                vb.smartRefreshLayout.finishLoadMore();

                // Advances after every successful response, including one that returns no items.
                mPageIndex++;

                // The empty message shows only when this page is empty and nothing is loaded at
                // all, so a load-more that brings no items keeps the grid visible.
                boolean dataIsEmpty = Check.isEmpty(list);
                dataIsEmpty = dataIsEmpty && mGoodsDetail.size() == 0;
                vb.recyclerView.setVisibility(dataIsEmpty ? View.GONE : View.VISIBLE);
                vb.tvDataMsg.setVisibility(dataIsEmpty ? View.VISIBLE : View.GONE);
                dismissLoadingDialog(vb.recyclerView);

            });

        }, onError -> runOnUiThread(() -> {
            dismissLoadingDialog("获取商品失败");

            // On failure the grid is hidden only when no items are loaded, so a failed load-more
            // keeps what is already shown.
            if (Check.isEmpty(mGoodsDetail) || mGoodsDetail.size() == 0) {
                vb.recyclerView.setVisibility(View.GONE);
                vb.tvDataMsg.setVisibility(View.VISIBLE);
            }
        }));
    }

    //约束属性
    private void apiGoodsParams() {

        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/brands?page=" + mPageIndexParams)
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {

                        List<XGoodsParams> list = jsonToList(response, XGoodsParams.class, "");
                        mGoodsParams.addAll(list);
                        mAdapterParams.notifyDataSetChanged();
                        // The page advances only on a non-empty result, so a later call would ask
                        // for the same page again.
                        if (!Check.isEmpty(list)) {
                            mPageIndexParams++;
                        }
                    });
                }, onError -> {
                    dismissLoadingDialog("获取商品属性异常");

                });

    }

    /**
     * 商品分类请求
     */
    private void apiCategories() {
        int dp2px = ViewUtils.dp2px(10.0F);
        RecycleGridDivider divider = new RecycleGridDivider(dp2px, 3);
        vb.rightDrawer.rvCategories.addItemDecoration(divider);
        vb.rightDrawer.rvCategories.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        mCategoriesAdapter = new CategoriesAdapter(R.layout.item_grild_one, mCategories);
        vb.rightDrawer.rvCategories .setAdapter(mCategoriesAdapter);
        mCategoriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                XCategories bean = mCategories.get(position);

                // The "all" entry has a null id and leaves mCategoriesIdClick at 0, so no category
                // is sent.
                mCategoriesIdClick = 0;
                if (bean.id != null) {
                    mCategoriesIdClick = bean.id;
                }
                //只选中点击项
                for (int i = 0; i < mCategories.size(); i++) {
                    XCategories item = mCategories.get(i);
                    if (item.id == bean.id) {
                        item.isSelect = true;
                    } else {
                        item.isSelect = false;
                    }
                }

                mCategoriesAdapter.notifyDataSetChanged();

            }
        });
        //请求数据
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/categories?size=1000")
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        // Each successful response replaces the list and re-selects the prepended
                        // "all" entry, which drops any earlier tap highlight.
                        mCategories.clear();
                        List<XCategories> list = jsonToList(response, XCategories.class, "");
                        mCategories.addAll(list);

                        //最前面新增一个全部商品的Tab
                        XCategories bean = new XCategories();
                        bean.name = "全部";
                        bean.isSelect = true;
                        mCategories.add(0, bean);
                        mCategoriesAdapter.notifyDataSetChanged();
                    });
                }, onError -> {
                    dismissLoadingDialog("获取产品分类异常");

                });
    }


    /**
     * Same layout and single-selection logic as apiCategories, but for brands; a tap on "all"
     * leaves mBrandsIdClick at 0, so no brand filter is sent unless grid or intent brands are
     * present.
     */
    private void apiBrands() {
        int dp2px =  ViewUtils.dp2px(10.0F);
        RecycleGridDivider divider = new RecycleGridDivider(dp2px, 3);
        vb.rightDrawer.rvBrands.addItemDecoration(divider);
        vb.rightDrawer.rvBrands.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        mBrandsAdapter = new BrandsAdapter(R.layout.item_grild_one, mBrands);
        vb.rightDrawer.rvBrands .setAdapter(mBrandsAdapter);
        mBrandsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                XBrands bean = mBrands.get(position);
                mBrandsIdClick = 0;
                if (bean.id != null) {
                    mBrandsIdClick = bean.id;
                }
                //只选中点击项
                for (int i = 0; i < mBrands.size(); i++) {
                    XBrands item = mBrands.get(i);
                    if (item.id == bean.id) {
                        item.isSelect = true;
                    } else {
                        item.isSelect = false;
                    }
                }

                mBrandsAdapter.notifyDataSetChanged();

            }
        });
        // 请求热门IP
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/brands?goodsNumberSeq=desc&size=4")
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {
                        mBrands.clear();
                        List<XBrands> list = jsonToList(response, XBrands.class, "");
                        mBrands.addAll(list);

                        //最前面新增一个全部商品的Tab
                        XBrands bean = new XBrands();
                        bean.name = "全部";
                        bean.isSelect = true;
                        mBrands.add(0, bean);
                        mBrandsAdapter.notifyDataSetChanged();
                    });
                }, onError -> {
                    dismissLoadingDialog("获取热门IP异常");

                });
    }




    /**
     * Created in initParams and used by apiData to refresh the grid after mGoodsDetail changes.
     */
    private SearchResultAdapter searchResultAdapter;
    private List<SearchResultBean> datas;


    @Override
    protected void onObserveRxEvent(RxEvent rxEvent) {
        switch (rxEvent.action) {
            case RxEvent.ACTION_GOODS_ADD_CARD: //加入购物车
                addCard(rxEvent.data.toString());
                break;
        }
    }

    /**
     * 添加到购物车
     */
    private void addCard(Object goodsId) {

        if (goodsId == null) {
            return;
        }

        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/carts")
                .add("quantity", 1)
                .add("skuId", goodsId)
                .asString()
                .subscribe(response -> {
                    runOnUiThread(() -> {

                        try {
                            XGoodsAddCart orderPayResp = jsonToBean(response, XGoodsAddCart.class, "");
                            // The success toast appears only when the response parses to a cart
                            // entry with a positive id; parse errors are logged, not shown.
                            if (orderPayResp != null && orderPayResp.getId() > 0) {
                                showToast("加入成功");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "加入失败");
                        }
                    });
                }, onError -> apiException(onError));
    }


    /**
     * Opens a keyword search with no coupon or campaign filter.
     */
    public static void go(Activity activity, String searchName) {

        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_NAME, searchName);
        NavUtil.gotoActivity(activity, SearchResultActivity.class, bundle);
    }

    /**
     * Opens a keyword search limited to goods for the given coupon; the id is sent only when it is
     * above 0.
     */
    public static void go(Activity activity, String searchName, int couponId) {

        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_NAME, searchName);
        bundle.putInt(COUPON_ID, couponId);
        NavUtil.gotoActivity(activity, SearchResultActivity.class, bundle);
    }

    /**
     * Opens a campaign listing with an empty keyword, so no searchName is sent.
     */
    public static void go(Activity activity, int discountCampaignId) {

        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_NAME, "");
        bundle.putInt(DISCOUNT_CAMPAIGN_ID, discountCampaignId);
        NavUtil.gotoActivity(activity, SearchResultActivity.class, bundle);
    }

    /**
     * @param activity
     * @param bundle
     * INDULT_ZONE
     * SALE_TYPE
     * BRAND_IDS
     * CATEGORY_IDS
     * SEARCH_NAME
     */
    public static void go(Activity activity, Bundle bundle) {

        // The caller builds the bundle with any of the extra keys listed above; keys that are
        // absent fall back to the defaults in initParams.
        NavUtil.gotoActivity(activity, SearchResultActivity.class, bundle);
    }

}
