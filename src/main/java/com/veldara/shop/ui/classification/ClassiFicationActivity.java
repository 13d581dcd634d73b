/*
 * Category landing screen that opens SearchResultActivity with filter bundles from shortcut
 * buttons, and fills two two-column grids from the server. apiProduct requests categories with
 * size=4 and goodsNumberSeq=desc into mCategories, then appends a local 其他 entry with id 0.
 * apiCategories requests brands with size=12 into mBrands. Both requests start from initParams.
 * Each grid's adapter shows the same list its click handler indexes. One loading dialog is shown
 * by apiProduct and dismissed only by the brand request's success or error handler.
 */
package com.veldara.shop.ui.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldara.shop.R;
import com.veldara.shop.databinding.ActivityClassificationBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.response.ClassiFicaChanpinBean;
import com.veldara.shop.models.response.XCategories;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 分类界面
 */
public class ClassiFicationActivity extends BaseBindingActivity<ActivityClassificationBinding> {
    /**
     * Backing list of the category grid adapter, rebuilt on each category response and read by the
     * click handler, so a clicked position matches the cell shown.
     */
    private List<XCategories> mCategories = new ArrayList<>();
    /**
     * Backing list of the brand grid adapter, shared with its click handler in the same way.
     */
    private List<ClassiFicaChanpinBean> mBrands = new ArrayList<>();

    @Override
    public void initParams() {

        //设置状态栏高度
        setTvStatusBarHeight(vb.tvStatusBar);

        //点击退出
        vb.titlePublic.ivBack.setOnClickListener(view -> finish());

        //点击清空
        vb.titlePublic.ivClear.setOnClickListener(view -> vb.titlePublic.etText.setText(""));

        // 预售
        vb.tvReservation.setOnClickListener(view -> {
            // Passes saleType 2 to the search screen; the tail-payment entry below sends the same
            // key with 3.
            Bundle bundle = new Bundle();
            bundle.putInt("saleType", 2);
            SearchResultActivity.go(this, bundle);
        });

        //特惠
        vb.tvTeDian.setOnClickListener(view -> {
            // The special-offer entry sends only the indultZone flag, with no sale type or
            // category filter.
            Bundle bundle = new Bundle();
            bundle.putBoolean("indultZone", true);
            SearchResultActivity.go(this, bundle);
        });

        //尾款
        vb.vWeiKuan.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("saleType", 3);
            SearchResultActivity.go(this, bundle);
        });

        //热门商品
        vb.vProduct.setOnClickListener(view -> SearchResultActivity.go(this, ""));

        // The category request shows the loading dialog, and the brand request started next is the
        // one that dismisses it.
        apiProduct();

        apiCategories();
    }

    /**
     * 热门商品
     */
    private void apiProduct() {
        // A 10 dp gap between cells of a two-column grid; the brand grid repeats the same spacing
        // setup.
        int decorationSize = ViewUtils.dp2px(10);
        int spanCount = 2;
        RecycleGridDivider decoration = new RecycleGridDivider(decorationSize, spanCount);
        vb.rvProduct.addItemDecoration(decoration);
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        vb.rvProduct.setLayoutManager(manager);
        // The adapter works on mCategories itself, so a later clear/addAll on that list followed
        // by notifyDataSetChanged updates the grid without creating a new adapter.
        ClassiFicaChanpinAdapter adapter = new ClassiFicaChanpinAdapter(R.layout.item_fenleipopularityip, mCategories);
        vb.rvProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position maps straight into mCategories because the adapter shows that exact
                // list.
                int categoryId = mCategories.get(position).id;
                ArrayList<Integer> ids = new ArrayList<>();
                // A server category (id above 0) is searched on its own; the appended 其他 entry has
                // id 0 and takes the else branch.
                if (categoryId > 0) {
                    ids.add(categoryId);
                    bundle.putIntegerArrayList("categoryIds", ids);
                    SearchResultActivity.go(ClassiFicationActivity.this, bundle);
                } else {
                    //查询不包括这几个分类的商品
                    for (int i = 0; i < mCategories.size(); i++) {
                        // Collects every positive id, which skips the 其他 entry. Example: ids 5, 8,
                        // 0 give notCategoryIds [5, 8].
                        XCategories cates = mCategories.get(i);
                        if (cates.id > 0) {
                            ids.add(cates.id);
                        }
                    }
                    bundle.putIntegerArrayList("notCategoryIds", ids);
                    SearchResultActivity.go(ClassiFicationActivity.this, bundle);
                }
            }
        });

        showLoadingDialog();
        // The success callback is wrapped in runOnUiThread so the list change and the notify
        // happen on the UI thread. The error path hands off to apiException and does not call
        // dismissLoadingDialog itself.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/categories?size=4&goodsNumberSeq=desc")
                .asString().subscribe(s -> runOnUiThread(() -> {
            // Clearing first stops repeated loads from stacking duplicate cells.
            mCategories.clear();
            List<XCategories> cates = jsonToList(s, XCategories.class, "");
            mCategories.addAll(cates);
            // Added after the server entries, so 其他 is always the last cell. Its id of 0 is what
            // routes a click on it to the exclusion search.
            XCategories cCates = new XCategories();
            cCates.id = 0;//因为其他要使用
            cCates.name = "其他";
            mCategories.add(cCates);
            adapter.notifyDataSetChanged();
        }), ClassiFicationActivity.this::apiException);
    }

    /**
     * 版权热门IP
     */
    private void apiCategories() {
        int decorationSize = ViewUtils.dp2px(10);
        int spanCount = 2;
        RecycleGridDivider decoration = new RecycleGridDivider(decorationSize, spanCount);
        vb.rvCategories.addItemDecoration(decoration);
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        vb.rvCategories.setLayoutManager(manager);
        // The brand grid reuses the category cell layout item_fenleipopularityip.
        IPAdapter adapter = new IPAdapter(R.layout.item_fenleipopularityip, mBrands);
        vb.rvCategories.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                int brandId = mBrands.get(position).id;
                ArrayList<String> ids = new ArrayList<>();
                // The brand id travels as a String list under brandIds, unlike category ids, which
                // are sent as an Integer list. For example, id 42 becomes ["42"].
                ids.add(brandId + "");
                bundle.putStringArrayList("brandIds", ids);
                SearchResultActivity.go(ClassiFicationActivity.this, bundle);
            }
        });
        // No loading dialog is shown here, because apiProduct has already shown one.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/brands?goodsNumberSeq=desc&size=12")
                .asString().subscribe(s -> runOnUiThread(() -> {
            mBrands.clear();
            List<ClassiFicaChanpinBean> data = jsonToList(s, ClassiFicaChanpinBean.class, "");
            mBrands.addAll(data);
            adapter.notifyDataSetChanged();
            // Closes the dialog opened in apiProduct once the brand data has been applied.
            dismissLoadingDialog();
        }), e -> {
            // The dialog is dismissed on failure too, so a brand request error does not leave it
            // on screen.
            apiException(e);
            dismissLoadingDialog();
        });
    }


}
