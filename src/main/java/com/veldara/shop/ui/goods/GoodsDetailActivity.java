/*
 * Shows one product: initParams wires the buttons, the banner pager and the two lists, then reads
 * the ids from the intent and calls apiGoodsDetail, whose response fills the page and starts
 * apiComments and apiGoodsRecommended. The adapters hold references to the list fields, so each
 * response appends to a field and then notifies its adapter. The add-to-cart and buy buttons open
 * GoodsBuyShopcarDialog, whose choices come back as RxEvents that onObserveRxEvent turns into a
 * cart request or the order confirmation screen. mGoodsDetail stays null until the detail parses,
 * and the add-to-cart, buy and parameter buttons open no dialog before then. Request callbacks
 * post their view updates with runOnUiThread.
 */
package com.veldara.shop.ui.goods;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.ActivityGoodsDetailBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.data.ShareModel;
import com.veldara.shop.models.response.UserViewInfo;
import com.veldara.shop.models.response.XConfirmOrder;
import com.veldara.shop.models.response.XDiscountCampaignGoods;
import com.veldara.shop.models.response.XGoodsAddCart;
import com.veldara.shop.models.response.XGoodsComments;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XGoodsDetailBanner;
import com.veldara.shop.models.response.XGoodsFavorite;
import com.veldara.shop.models.response.XGoodsSkus;
import com.veldara.shop.models.response.XOrderAdd;
import com.veldara.shop.models.response.XOrderStatus;
import com.veldara.shop.models.response.XShopCarCoupon;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.goods.component.GoodsMoreGridAdapter;
import com.veldara.shop.ui.order.ShoppingConfirmOrderActivity;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.StatusBarUtils;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.web.HtmlFormat;
import com.yc.video.R;
import com.yc.video.player.VideoPlayer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描    述：商品的详情界面
 */
public class GoodsDetailActivity extends BaseBindingActivity<ActivityGoodsDetailBinding> {

    /**
     * Extra key for the goods id. This screen stores and reads it as a string, while tvCommentAll
     * puts an int under the same key for the comment list screen.
     */
    public static final String GOODS_ID = "goodsId";

    /**
     * 推荐商品的分类ID
     */
    public static final String CATEGORY_ID = "categoryId";

    public static final String SKU_ID = "skuId";

    /**
     * Pages built from mGoodsDetailBanner; created once in initParams and notified after the
     * detail response appends the banners.
     */
    private BannerPageAdapter mBannerPageAdapter;
    /**
     * Grid of recommended goods, backed by mGoodsDetails.
     */
    private GoodsMoreGridAdapter mGoodsMoreGridAdapter;
    /**
     * Backed by mGoodsComments, which holds at most the two comments apiComments asks for.
     */
    private GoodsCommentsAdapter mGoodsCommentsAdapter;

    /**
     * 缓存产品评论的信息
     */
    private List<XGoodsComments> mGoodsComments = new ArrayList<>();

    /**
     * Recommended goods shared by reference with mGoodsMoreGridAdapter; apiGoodsRecommended
     * appends to it, and the no-data check is made on this list after appending.
     */
    private ArrayList<XGoodsDetail> mGoodsDetails = new ArrayList<>();

    /**
     * Banner entries shared with mBannerPageAdapter: video entries first, then image entries, each
     * in response order. Its indexes also drive the page counter and the video pause in
     * onPageSelected.
     */
    private List<XGoodsDetailBanner> mGoodsDetailBanner = new ArrayList<>();

    /**
     * Goods id as text from the intent; it forms the detail URL and the last segment of the
     * recommendation URL.
     */
    private String mGoodsId;
    /**
     * May be empty when the caller had no category; apiGoodsRecommended then adds a no-category
     * note to its no-data text.
     */
    private String mCategoryId;
    /**
     * Copied from the detail response. "PRESELL" makes the cart and buy buttons check mGoodsStatus
     * with isBuyPresell, and "STOCK" or "PRESELL" picks the price layout.
     */
    private String mGoodsType;

    /**
     * Id of the first SKU in the detail response, or 0 if it lists none; addCard and the buy event
     * send it as the item to order.
     */
    private int mSkuId;

    /**
     * Image URLs for the full-screen preview, one per image banner in the same order, without the
     * video entries; rebuilt only when the response has images.
     */
    private ArrayList<UserViewInfo> mThumbViewInfos = new ArrayList<>();


    @Override
    public void initParams() {

        StatusBarUtils.setStatusTextBlack(this);
        setTvStatusBarHeight(vb.tvStatusBar);

        vb.ivBack.setOnClickListener(v -> {
            NavUtil.backActivity(this);
        });

        vb.tvCommentAll.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(GOODS_ID, mGoodsDetail.getId());
            NavUtil.gotoActivity(this, GoodsCommentListActivity.class, bundle);
        });

        //区别是否收藏过此商品
        vb.tvCollect.setOnClickListener(v -> {
            if (!C.isLogin()) {
                LoginActivity.go(this, LoginActivity.LOGIN_TYPE_OTHER);
                return;
            }
            // A checked box means the goods are already favorited, so clicking it unfavorites; an
            // unchecked box favorites.
            if (vb.tvCollect.isChecked()) {
                apiFavoritesUn();
            } else {
                apiFavorites();
            }
        });

        vb.tvAddCar.setOnClickListener(v -> {
            if (!C.isLogin()) {
                LoginActivity.go(this, LoginActivity.LOGIN_TYPE_OTHER);
                return;
            }
            if (mGoodsDetail == null) {
                return;
            }
            // Pre-sale goods can be bought only while isBuyPresell accepts the current status;
            // stock goods skip this check.
            if ("PRESELL".equals(mGoodsType)) {//判断是否是预售的商品
                if (!isBuyPresell(mGoodsStatus)) {
                    showToast("该商品当前不可购买");
                    return;
                }
            }
            // 0 marks the add-to-cart path; the buy button below passes 1.
            showDialogBottom(0);
        });

        vb.tvBuy.setOnClickListener(v -> {
            if (!C.isLogin()) {
                LoginActivity.go(this, LoginActivity.LOGIN_TYPE_OTHER);
                return;
            }
            if (mGoodsDetail == null) {
                return;
            }
            if ("PRESELL".equals(mGoodsType)) {//判断是否是预售的商品
                if (!isBuyPresell(mGoodsStatus)) {
                    showToast("该商品当前不可购买");
                    return;
                }
            }
            showDialogBottom(1);
        });

        vb.ivCartTop.setOnClickListener(v -> {
            NavUtil.gotoActivity(this, ShopCarActivity.class);
        });

        vb.vParams.setOnClickListener(v -> {
            if (mGoodsDetail == null) {
                return;
            }
            // The parameter dialog is built once, from the attribute values of the detail loaded
            // at that moment, and reused on later clicks.
            if (sheetDialogParams == null) {
                sheetDialogParams = new GoodsParamsBottomSheetDialog(this, mGoodsDetail.getAttributeValues());
            }
            if (!sheetDialogParams.isShowing() && mGoodsDetail != null) {
                sheetDialogParams.show();
            }
        });

        vb.ivClosePinch.setOnClickListener(v -> {
            if (vb.ivPinchRoot.getVisibility() == View.VISIBLE) {
                vb.ivPinchRoot.setVisibility(View.GONE);
            }
        });

        vb.ivShare.setOnClickListener(v -> {
            // Downloads the main image and opens the share dialog with it; see img.
            img(mGoodsDetail.getMainImgUrl());
        });

        // The adapter keeps mGoodsDetailBanner, which is still empty here and is filled by the
        // detail response.
        mBannerPageAdapter = new BannerPageAdapter(this, mGoodsDetailBanner, true);
        vb.loopingViewPager.setAdapter(mBannerPageAdapter);

        vb.loopingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Only the entry just before the selected position is checked, and it is paused if it
            // holds a video URL. The pager child at the same index is taken as that entry's view.
            // Any exception from the lookup, such as an index out of range or a child without a
            // video player, is caught and ignored, so page selection carries on.
            @Override
            public void onPageSelected(int position) {
                //判断前一个是否是视屏。如果是就暂停
                int tempPos = position - 1;
                if (tempPos >= 0) {
                    try {
                        XGoodsDetailBanner bannerModel = mGoodsDetailBanner.get(tempPos);
                        if (Check.isNotEmpty(bannerModel.coverVideo)) {
                            View childAt = vb.loopingViewPager.getChildAt(tempPos);
                            VideoPlayer video = childAt.findViewById(R.id.video_player);
                            video.pause();
                        }
                    } catch (Exception e) {

                    }
                }
                // The counter shows the selected position against the total number of banner
                // pages. Page 0 of the looping pager is the copy of the last banner, so pager
                // position p is banner number p, counted from 1.
                vb.tvVpIndex.setText(String.format("%s/%s", position, mGoodsDetailBanner.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Two columns, with RecycleGridDivider given a 14 dp space and the same column count of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setAutoMeasureEnabled(true);
        int marginSpace = ViewUtils.dp2px(14);
        RecycleGridDivider divider = new RecycleGridDivider(marginSpace, 2);
        vb.recyclerView.addItemDecoration(divider);
        vb.recyclerView.setLayoutManager(gridLayoutManager);
        vb.recyclerView.setHasFixedSize(true);
        vb.recyclerView.setNestedScrollingEnabled(false);

        mGoodsMoreGridAdapter = new GoodsMoreGridAdapter(this, mGoodsDetails);
        vb.recyclerView.setAdapter(mGoodsMoreGridAdapter);

        //商品的详情
        mGoodsMoreGridAdapter.setOnItemClickListener(new GoodsMoreGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, GoodsMoreGridAdapter.ViewHolder holder, int position, XGoodsDetail model) {
                // Empty when the tapped item has no category, so the next detail page shows the
                // no-category note if it finds no recommendations.
                String categoryId = "";
                if (model != null) {
                    if (model.getCategory() != null) {
                        categoryId = model.getCategory().getId() + "";
                    }
                }
                // Opens this screen again for the tapped item.
                GoodsDetailActivity.go(view.getContext(), model.getId(), categoryId);
            }
        });

        /*
         * 商品评论
         */
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        vb.rvComment.setLayoutManager(linearLayoutManager1);

        mGoodsCommentsAdapter = new GoodsCommentsAdapter(com.veldara.shop.R.layout.item_goods_comment, mGoodsComments);
        vb.rvComment.setAdapter(mGoodsCommentsAdapter);

        mGoodsCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Both values are read as strings, matching how go() stores them.
        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        mCategoryId = getIntent().getStringExtra(CATEGORY_ID);
        // Must run after the adapters above exist, since its response callbacks only append to the
        // list fields and notify those adapters.
        apiGoodsDetail();
    }

    /**
     * 判断是否是预售，是否可已支付
     */
    public static boolean isBuyPresell(String status) {
        // Any status other than the three listed, including ON_PRE_SALE or an unknown value,
        // allows buying. A null status throws NullPointerException, because a Java switch on a
        // String calls its hashCode.
        boolean isBuy = true;
        switch (status) {
            case "OVER_PRE_SALE":
                isBuy = false;
                break;
            case "ON_FINAL_PAYMENT":
                isBuy = false;
                break;
            case "OVER_FINAL_PAYMENT":
                isBuy = false;
                break;
        }
        return isBuy;
    }

    /**
     * Created on the first click on the parameters row and kept for the life of the screen.
     */
    GoodsParamsBottomSheetDialog sheetDialogParams;

    /**
     * Requests page 0 with size 2, so only the first two comments appear here; tvCommentAll opens
     * the full list.
     */
    private void apiComments(int goodsId) {
        RxHttp.get(Constants.Net.API_HOST_PREFIX + String.format("api/app/goods/%s/comments", goodsId))
                .add("page", 0)
                .add("size", 2)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        List<XGoodsComments> goodsComments = GsonUtil.jsonToList(s, XGoodsComments.class);
                        // An empty result hides the list, its header row and the see-all link, and
                        // shows the no-data text instead.
                        if (Check.isEmpty(goodsComments)) {
                            vb.tvCommentNoData.setVisibility(View.VISIBLE);
                            vb.tvCommentAll.setVisibility(View.GONE);
                            vb.rvComment.setVisibility(View.GONE);
                            vb.vCommentRoot.setVisibility(View.GONE);
                        } else {
                            vb.tvCommentNoData.setVisibility(View.GONE);
                            vb.tvCommentAll.setVisibility(View.VISIBLE);
                            vb.rvComment.setVisibility(View.VISIBLE);
                            vb.vCommentRoot.setVisibility(View.VISIBLE);
                        }
                        // Appends rather than replaces; apiComments runs once per screen, from the
                        // detail response.
                        mGoodsComments.addAll(goodsComments);
                        mGoodsCommentsAdapter.notifyDataSetChanged();
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }


    /**
     * Rebuilt by every showDialogBottom call; onObserveRxEvent acts on buy and add-to-cart events
     * only while this dialog is showing.
     */
    GoodsBuyShopcarDialog sheetDialogBuy;
    /**
     * Pre-sale stage from the detail response, read by the buy gates and by the timeline switch.
     */
    private String mGoodsStatus;

    /**
     * Dismisses and drops any earlier dialog, then builds a fresh one, so it carries the current
     * mGoodsDetail. The int is passed to the dialog unchanged: 0 from the add-to-cart button, 1
     * from the buy button.
     */
    private void showDialogBottom(int quantity) {
        if (sheetDialogBuy != null) {
            sheetDialogBuy.dismiss();
            sheetDialogBuy = null;
        }
        sheetDialogBuy = new GoodsBuyShopcarDialog(this, mGoodsDetail, quantity);
        if (!sheetDialogBuy.isShowing()) {
            sheetDialogBuy.show();
        }
    }


    //添加到购物车
    private void addCard(int quantity) {
        // Posts the chosen quantity for mSkuId, the first SKU of the goods. The success toast
        // needs a returned id above 0, but the buy dialog is dismissed after any parsed response.
        // An exception while parsing, or a failed request, leaves the dialog open and shows the
        // failure text on the loading dialog.
        showLoadingDialog();
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/carts")
                .add("quantity", quantity)
                .add("skuId", mSkuId)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        try {
                            dismissLoadingDialog();
                            XGoodsAddCart addCartModel = jsonToBean(s, XGoodsAddCart.class, "");
                            if (addCartModel != null) {
                                if (addCartModel.getId() > 0) {
                                    showToast("添加成功");
                                }
                            }
                            if (sheetDialogBuy != null) {
                                sheetDialogBuy.dismiss();
                            }
                        } catch (Exception e) {
                            dismissLoadingDialog("添加失败");
                        }
                    });
                }, throwable -> {
                    dismissLoadingDialog("添加失败");
                });

    }

    //添加到购物车
    private void addCardSkuId(Object object) {
        // Adds one unit of the SKU given by the event, without the loading dialog or the buy
        // dialog. A parse failure is only logged, and a failed request goes to apiException.
        if (object == null) {
            return;
        }
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/carts")
                .add("quantity", 1)
                .add("skuId", object)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        try {
                            XGoodsAddCart addCartModel = jsonToBean(s, XGoodsAddCart.class, "");
                            if (addCartModel != null) {
                                if (addCartModel.getId() > 0) {
                                    showToast("添加成功");
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "添加失败");
                        }
                    });
                }, throwable -> {

                    apiException(throwable);

                });

    }


    @Override
    protected void onObserveRxEvent(RxEvent event) {

        // Each case reads event.data through toString, and the numeric cases parse it with
        // Integer.parseInt, so non-numeric data throws NumberFormatException.
        switch (event.action) {
            case RxEvent.ACTION_SUBMIT_ORDER_SUCCESS:
                // A submitted order closes this screen.
                finish();
                break;
            case RxEvent.ACTION_GOODS_COVER_URL:

                // The data is the index of the tapped image within mThumbViewInfos, where the
                // preview opens.
                int position = Integer.parseInt(event.data.toString());
                GPreviewBuilder.from(this)
                        .setData(mThumbViewInfos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .start();

                break;
            case RxEvent.ACTION_GOODS_BUY:
                // Only a screen whose own buy dialog is open acts on this event; with no dialog,
                // or a closed one, the event is ignored.
                if (sheetDialogBuy == null || !sheetDialogBuy.isShowing()) {
                    break;
                }

                // The chosen quantity, used both for the order line and as the count text in
                // XConfirmOrder.
                String itemStr = event.data.toString();

                if (sheetDialogBuy != null) {
                    sheetDialogBuy.dismiss();
                }

                ArrayList<XOrderAdd> goodsIds = new ArrayList<>();
                // One order line: the first SKU with the chosen quantity.
                goodsIds.add(new XOrderAdd(mSkuId, Integer.parseInt(itemStr)));

                XShopCarCoupon coupons = null;
                //优惠券
                if (mGoodsDetail.getCoupon() != null) {
                    coupons = this.mGoodsDetail.getCoupon();
                }
                // Stays 0 without a coupon; otherwise payAmountSum is truncated to an int by
                // intValue.
                int couponAmount = 0;
                if (coupons != null) {
                    couponAmount = coupons.payAmountSum.intValue();
                }
                ArrayList<XConfirmOrder> mShopList = new ArrayList<>();
                // mShopList holds at most this one item. The confirm screen also gets the unit
                // price and DATA_SOURCE_GOODS as its source.
                if (this.mGoodsDetail != null) {
                    mShopList.add(new XConfirmOrder(this.mGoodsDetail.getId(),
                            this.mGoodsDetail.getName(),
                            this.mGoodsDetail.getTitle(),
                            this.mGoodsDetail.getMainImgUrl(), this.mGoodsDetail.getPrice(),
                            itemStr,
                            this.mGoodsDetail.getStock() + "",
                            this.mGoodsDetail.getKeyword(), this.mGoodsDetail.getCoupon() + "",
                            this.mGoodsDetail.getGoodsType(),
                            this.mGoodsDetail.getFinalPaymentTime(),
                            this.mGoodsDetail.getFreight(),
                            couponAmount,
                            0,
                            this.mGoodsDetail.getPreSaleEndTime()
                    ));
                }

                ShoppingConfirmOrderActivity.go(GoodsDetailActivity.this, mShopList, goodsIds, ShoppingConfirmOrderActivity.DATA_SOURCE_GOODS, this.mGoodsDetail.getPrice(), "");
                break;
            case RxEvent.ACTION_GOODS_ADD_CARD:
                if (sheetDialogBuy == null || !sheetDialogBuy.isShowing()) {
                    break;
                }
                // Quantity chosen in the dialog; the dialog stays open until addCard's response.
                String quantity = event.data.toString();
                addCard(Integer.parseInt(quantity));
                break;
            // Unlike the buy and cart cases, this one needs no open dialog, and addCardSkuId
            // always adds a quantity of 1.
            case RxEvent.ACTION_GOODS_ADD_CARD_SKU_ID:
                String skuId = event.data.toString();
                addCardSkuId(Integer.parseInt(skuId));
                break;
            // Favorites without checking login or the current checkbox state, unlike the tvCollect
            // click.
            case RxEvent.ACTION_GOODS_COLLECT:
                apiFavorites();
                break;
        }
    }

    /**
     * Null until the detail response parses, and null again if the parse returns nothing.
     */
    private XGoodsDetail mGoodsDetail;

    /**
     * Called once, from initParams. The success path renders everything inside one try block, so
     * an exception anywhere in it, such as a short date string or a missing nested field, stops
     * rendering at that point and shows the parse-failure text on the loading dialog.
     */
    private void apiGoodsDetail() {
        showLoadingDialog();
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/goods/" + mGoodsId)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        try {
                            mGoodsDetail = jsonToBean(s, XGoodsDetail.class, "");
                            // A null parse result closes the loading dialog and stops here.
                            if (mGoodsDetail == null) {
                                dismissLoadingDialog();
                                showToast("数据解析失败");
                                return;
                            }
                            // A removed product only gets a toast; the page is still filled.
                            if (mGoodsDetail.isDeleteFlag()) {
                                showToast("商品已下架");
                            }

                            if (Check.isNotEmpty(mGoodsDetail.topImg)) {
                                FrescoLoader.setSdvHeight(vb.sdvTop, mGoodsDetail.topImg);
                            }

                            if (Check.isNotEmpty(mGoodsDetail.downImg)) {
                                FrescoLoader.setSdvHeight(vb.sdvBottom, mGoodsDetail.downImg);
                            }

                            //评论
                            apiComments(mGoodsDetail.getId());

                            //判断是否收藏
                            if (mGoodsDetail.getFavorite() != null) {
                                // A favorite with a positive id means the goods are favorited;
                                // apiFavoritesUn needs that id to delete it.
                                if (mGoodsDetail.getFavorite().id > 0) {
                                    vb.tvCollect.setChecked(true);
                                } else {
                                    vb.tvCollect.setChecked(false);
                                }
                            } else {
                                vb.tvCollect.setChecked(false);
                            }

                            // Kept in fields because the click listeners read them after this
                            // callback has finished.
                            this.mGoodsType = mGoodsDetail.getGoodsType();
                            this.mGoodsStatus = mGoodsDetail.getGoodsStatus();

                            // Stock goods show one price and the stock line; pre-sale goods show
                            // the deposit and full prices and the timeline. Any other type changes
                            // neither layout.
                            if ("STOCK".equals(mGoodsType)) {
                                vb.rlStock.setVisibility(View.VISIBLE);
                                vb.tvStock.setVisibility(View.VISIBLE);
                                vb.tvPrice.setVisibility(View.VISIBLE);
                                vb.rlAdvancePrice.setVisibility(View.GONE);
                                vb.llAdvance.setVisibility(View.GONE);


                                // The span runs from index 1, just after "￥", up to length - 3,
                                // just before the decimal point and two decimals, so only the
                                // whole number is enlarged.
                                // For price 1200 the text is "￥12.00" (length 6) and the span
                                // covers [1, 3), which is "12".
                                SpannableString sp = new SpannableString("￥" + formatYuan(mGoodsDetail.getPrice()));
                                //设置字体大小（绝对值,单位：dp）
                                sp.setSpan(new AbsoluteSizeSpan(24, true), 1, sp.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                vb.tvPrice.setText(sp);

                                XOrderStatus.getGoodStatusText(mGoodsStatus);
                            } else if ("PRESELL".equals(mGoodsType)) {

                                vb.rlStock.setVisibility(View.GONE);
                                vb.rlAdvancePrice.setVisibility(View.VISIBLE);
                                vb.llAdvance.setVisibility(View.VISIBLE);
                                vb.tvPrice.setVisibility(View.GONE);

                                // Same sizing rule as the stock price, but "定金 ￥" is four
                                // characters, so the span starts at 4. For a deposit of 1200, "定金
                                // ￥12.00" has length 9 and the span covers [4, 6), the "12".
                                SpannableString sp = new SpannableString("定金 ￥" + formatYuan(mGoodsDetail.getPrice()));
                                sp.setSpan(new AbsoluteSizeSpan(18, true), 4, sp.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                vb.tvAdvancePrice.setText(sp);

                                // The full price is the deposit plus the final payment, added
                                // before formatting: 1200 and 3800 give "全款 ￥50.00", with "50"
                                // enlarged to 24 dp.
                                SpannableString sp1 = new SpannableString("全款 ￥" + formatYuan(mGoodsDetail.getPrice() + mGoodsDetail.getFinalPayment()));
                                sp1.setSpan(new AbsoluteSizeSpan(24, true), 4, sp1.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                vb.tvTotalPrice.setText(sp1);

                                // Shown instead of a day count once the deadline is at least a
                                // full day past.
                                String paid_text = "已结束";

                                // Each later status colors one more timeline step: ON_PRE_SALE the
                                // first, OVER_PRE_SALE two, ON_FINAL_PAYMENT three,
                                // OVER_FINAL_PAYMENT four. An unlisted status colors nothing and
                                // leaves the status and countdown texts unchanged.
                                switch (mGoodsStatus) {
                                    //定金预定
                                    case "ON_PRE_SALE":
                                        vb.tvAdvanceStartTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceStart.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvStatus.setText("预售商品（定金预定中）");
                                        // Days left until 23:59:59 on the pre-sale end date,
                                        // compared with the current time in seconds; the first 10
                                        // characters are the yyyy-MM-dd part. Integer division
                                        // truncates toward zero: 216000 s gives 60 hours, then 2,
                                        // shown as "2天", while -86399 s still gives 0.
                                        long endDay = (DateUtil.date2TimeStamp(mGoodsDetail.getPreSaleEndTime().substring(0, 10) + " 23:59:59",
                                                "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() / 1000) / 3600 / 24;
                                        vb.tvEndTime.setText(endDay >= 0 ? (endDay + "天") : paid_text);
                                        break;
                                    //定金预定结束
                                    case "OVER_PRE_SALE":
                                        vb.tvAdvanceStartTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceStart.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvAdvanceEndTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceEnd.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvStatus.setText("预售商品（预售结束）");
                                        // Only this status renames the buy button; isBuyPresell
                                        // already rejects this status when buying.
                                        vb.tvBuy.setText("预售结束");
                                        long endDay1 = (DateUtil.date2TimeStamp(mGoodsDetail.getPreSaleEndTime().substring(0, 10) + " 23:59:59",
                                                "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() / 1000) / 3600 / 24;
                                        vb.tvEndTime.setText(endDay1 >= 0 ? (endDay1 + "天") : paid_text);
                                        break;
                                    //尾款支付中
                                    case "ON_FINAL_PAYMENT":
                                        vb.tvAdvanceStartTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceStart.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvAdvanceEndTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceEnd.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvProductionCompletedTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlProductionCompleted.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvStatus.setText("预售商品（尾款支付中）");
                                        // The final-payment stages count down to the final payment
                                        // date instead of the pre-sale end date.
                                        long endDay2 = (DateUtil.date2TimeStamp(mGoodsDetail.getFinalPaymentTime().substring(0, 10) + " 23:59:59",
                                                "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() / 1000) / 3600 / 24;
                                        vb.tvEndTime.setText(endDay2 >= 0 ? (endDay2 + "天") : paid_text);
                                        break;

                                    //尾款支付结束
                                    case "OVER_FINAL_PAYMENT":
                                        vb.tvAdvanceStartTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceStart.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvAdvanceEndTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlAdvanceEnd.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvProductionCompletedTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlProductionCompleted.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvDeliverGoodsTime.setTextColor(getResources().getColor(com.veldara.shop.R.color.text_public));
                                        vb.rlDeliverGoods.setBackground(getResources().getDrawable(com.veldara.shop.R.drawable.shape_goods_status_completed));
                                        vb.tvStatus.setText("预售商品（尾款支付结束）");
                                        // Same countdown as ON_FINAL_PAYMENT; once the date is a
                                        // day or more past, the ended text appears.
                                        long endDay3 = (DateUtil.date2TimeStamp(mGoodsDetail.getFinalPaymentTime().substring(0, 10) + " 23:59:59",
                                                "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() / 1000) / 3600 / 24;
                                        vb.tvEndTime.setText(endDay3 >= 0 ? (endDay3 + "天") : paid_text);
                                        break;
                                }

                                // Each timeline date is set only when its source is non-empty. The
                                // "T" of the timestamp becomes a space before it is parsed with
                                // yyyy-MM-dd and rewritten as yyyy.MM.dd.
                                if (Check.isNotEmpty(mGoodsDetail.getPreSaleStartTime())) {
                                    vb.tvAdvanceStartTime.setText(DateUtil.dateToString(DateUtil.formatDate(mGoodsDetail.getPreSaleStartTime().replace("T", " "), "yyyy-MM-dd"), "yyyy.MM.dd"));
                                }
                                if (Check.isNotEmpty(mGoodsDetail.getShippingTime())) {
                                    vb.tvProductionCompletedTime.setText(DateUtil.dateToString(DateUtil.formatDate(mGoodsDetail.getShippingTime().replace("T", " "), "yyyy-MM-dd"), "yyyy.MM.dd"));
                                }
                                if (Check.isNotEmpty(mGoodsDetail.getFinalPaymentTime())) {
                                    vb.tvDeliverGoodsTime.setText(DateUtil.dateToString(DateUtil.formatDate(mGoodsDetail.getFinalPaymentTime().replace("T", " "), "yyyy-MM-dd"), "yyyy.MM.dd"));
                                }
                                if (Check.isNotEmpty(mGoodsDetail.getPreSaleEndTime())) {
                                    vb.tvAdvanceEndTime.setText(DateUtil.dateToString(DateUtil.formatDate(mGoodsDetail.getPreSaleEndTime().replace("T", " "), "yyyy-MM-dd"), "yyyy.MM.dd"));
                                }
                            }


                            // The HTML detail passes through HtmlFormat.getNewContent and loads
                            // with a null base URL; an empty detail leaves the WebView untouched.
                            if (Check.isNotEmpty(mGoodsDetail.getDetail())) {
                                String newContent = HtmlFormat.getNewContent(mGoodsDetail.getDetail());
                                vb.wv.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
                            }

                            vb.tvGoodsName.setText(mGoodsDetail.getName());
                            vb.tvTitle.setText(mGoodsDetail.getTitle());
                            vb.tvStock.setText(String.format("仅剩%s件", mGoodsDetail.getStock()));

                            //设置banner
                            List<String> indicatorData = new ArrayList<>();

                            //=========视屏===============
                            String[] mVideoUrlList = mGoodsDetail.getVideoUrls();
                            // Videos enter the banner list before images, each with an empty
                            // indicator title, so indicatorData has one entry per page.
                            if (mVideoUrlList != null) {
                                if (mVideoUrlList.length > 0) {
                                    for (int i = 0; i < mVideoUrlList.length; i++) {
                                        XGoodsDetailBanner mXGoodsDetailBanner = new XGoodsDetailBanner();
                                        mXGoodsDetailBanner.coverVideo = mVideoUrlList[i];
                                        mGoodsDetailBanner.add(mXGoodsDetailBanner);
                                        indicatorData.add("");
                                    }
                                }
                            }

                            String[] mImgUrlList = mGoodsDetail.getImgUrls();
                            if (mImgUrlList != null) {
                                if (mImgUrlList.length > 0) {
                                    // Cleared only when images exist; with no images the preview
                                    // list keeps what it held, which is empty on the first load.
                                    mThumbViewInfos.clear();
                                    for (int i = 0; i < mImgUrlList.length; i++) {
                                        XGoodsDetailBanner mXGoodsDetailBanner = new XGoodsDetailBanner();
                                        mXGoodsDetailBanner.coverImg = mImgUrlList[i];
                                        mGoodsDetailBanner.add(mXGoodsDetailBanner);
                                        indicatorData.add("");

                                        mThumbViewInfos.add(new UserViewInfo(mImgUrlList[i]));
                                    }
                                }
                            }

                            // Only the first discount campaign is shown.
                            List<XDiscountCampaignGoods> discountCampaignGoodsList = mGoodsDetail.getDiscountCampaignGoods();
                            //优惠券
                            if (discountCampaignGoodsList != null && discountCampaignGoodsList.size() > 0) {
                                vb.vCoupon.setVisibility(View.VISIBLE);
                                XDiscountCampaignGoods discountCampaignGoods = discountCampaignGoodsList.get(0);
                                // Both amounts pass through changeF2Y: a condition of 10000 and a
                                // reduction of 1500 read "满100减15".
                                vb.tvCoupon.setText(String.format("满%s减%s", changeF2Y(discountCampaignGoods.discountCampaign.useCondition.intValue()),
                                        changeF2Y(discountCampaignGoods.discountCampaign.contentBack.intValue())));
                            }
                            // Set after both loops, so the total counts videos and images
                            // together.
                            vb.tvVpIndex.setText("1/" + mGoodsDetailBanner.size());
                            mBannerPageAdapter.notifyDataSetChanged();

                            // One empty title per banner page, so the indicator gets as many tabs
                            // as the pager has entries.
                            vb.tabLayout.setViewPager(vb.loopingViewPager, indicatorData.toArray(new String[0]));

                            // Only the first SKU is used; goods without SKUs keep mSkuId at 0.
                            List<XGoodsSkus> mSkus = mGoodsDetail.getSkus();
                            if (mSkus != null) {
                                if (mSkus.size() > 0) {
                                    mSkuId = mSkus.get(0).getId();
                                }
                            }

                            //设置标签
                            String tagStr = mGoodsDetail.getKeyword();
                            TagFlowLayoutUtil.setDataArray(GoodsDetailActivity.this, vb.tagFlowLayout, tagStr, com.veldara.shop.R.layout.item_goods_detail_tag, -1);

                            //加载推荐商品
                            apiGoodsRecommended();

                            // Closed only after the last view update; the comment and
                            // recommendation requests started above finish on their own.
                            dismissLoadingDialog();

                        } catch (Exception e) {
                            dismissLoadingDialog("解析商品数据失败");
                        }
                    });
                }, throwable -> {
                    // A failed request goes to apiException; this callback does not close the
                    // loading dialog itself.
                    apiException(throwable);
                });
    }

    /**
     * 获取推荐商品
     */
    private void apiGoodsRecommended() {
        // The message is copied into a final local because tipMsg is reassigned and lambdas can
        // only capture effectively final variables.
        String tipMsg = "";
        if (Check.isEmpty(mCategoryId)) {
            tipMsg = "\r\n" + "此商品无类别";
        }
        final String tipMsgE = tipMsg;
        // The path is /category/goods, so an empty category leaves an empty segment and a null one
        // is formatted as the text "null". At most two goods are requested.
        RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/recommendGoods" + String.format("/%s/%s", mCategoryId, mGoodsId))
                .add("size", 2)
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        List<XGoodsDetail> goodsDetails = jsonToList(s, XGoodsDetail.class, "");
                        // Appends to the list the grid adapter holds; the no-data check below runs
                        // on that list after appending.
                        mGoodsDetails.addAll(goodsDetails);
                        mGoodsMoreGridAdapter.notifyDataSetChanged();

                        if (Check.isEmpty(mGoodsDetails)) {
                            vb.tvNoDataTj.setText("暂无数据" + tipMsgE);
                            vb.tvNoDataTj.setVisibility(View.VISIBLE);
                            vb.recyclerView.setVisibility(View.GONE);
                        } else {
                            vb.tvNoDataTj.setVisibility(View.GONE);
                            vb.recyclerView.setVisibility(View.VISIBLE);
                        }
                    });
                }, throwable -> {
                    // A failed request shows the same no-data text as an empty result.
                    runOnUiThread(() -> {
                        vb.tvNoDataTj.setText("暂无数据" + tipMsgE);
                        vb.tvNoDataTj.setVisibility(View.VISIBLE);
                        vb.recyclerView.setVisibility(View.GONE);
                        apiException(throwable);
                    });
                });
    }

    /**
     * 收藏
     */
    private void apiFavorites() {
        // The checkbox is set before the request and is cleared again if the request fails.
        vb.tvCollect.setChecked(true);
        // The favorite parsed from a non-empty response is stored on mGoodsDetail, which gives
        // apiFavoritesUn the id it deletes.
        RxHttp.postJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/goods/%s/favorites", mGoodsDetail.getId()))
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        if (Check.isNotEmpty(s)) {
                            vb.tvCollect.setChecked(true);
                            mGoodsDetail.setFavorite(GsonUtil.GsonToBean(s, XGoodsFavorite.class));

                        }
                    });
                }, throwable -> {
                    runOnUiThread(() -> vb.tvCollect.setChecked(false));
                    apiException(throwable);
                });
    }

    /**
     * 取消收藏
     */
    private void apiFavoritesUn() {
        // The checkbox is cleared first, then no request is sent unless the detail carried a
        // favorite with a positive id: the one loaded with the detail, or the one apiFavorites()
        // got back.
        vb.tvCollect.setChecked(false);
        if (mGoodsDetail.getFavorite() == null) {
            return;
        }
        if (mGoodsDetail.getFavorite().id <= 0) {
            return;
        }

        // Deletes by favorite id, not goods id; on success the stored favorite is cleared, so the
        // next click creates a new one.
        RxHttp.deleteJson(Constants.Net.API_HOST_PREFIX + String.format("api/app/favorites/%s", mGoodsDetail.getFavorite().id))
                .asString()
                .subscribe(s -> {
                    runOnUiThread(() -> {
                        vb.tvCollect.setChecked(false);
                        mGoodsDetail.setFavorite(null);
                    });
                }, throwable -> {
                    apiException(throwable);
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first key-down of the back key is handled here, so held-key repeats and key-up
        // events pass through unchanged.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) &&
                (event.getAction() == KeyEvent.ACTION_DOWN) &&
                (event.getRepeatCount() == 0)) {
            // While the pinch view is open, back closes it and the event is consumed; otherwise
            // back behaves as usual.
            if (vb.ivPinchRoot.getVisibility() == View.VISIBLE) {
                vb.ivPinchRoot.setVisibility(View.GONE);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The download runs on the io scheduler and the share dialog is built on the main thread; the
     * loading dialog opened here closes in onNext or onError.
     */
    private void img(String url) {
        showLoadingDialog();
        //耗时操作需要在子线程中完成
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // A failed download shares the launcher icon. The emitter never completes.
                Bitmap bitmap = getBitmap(url);
                if (bitmap == null) {
                    bitmap = ((BitmapDrawable) getResources().getDrawable(com.veldara.shop.R.mipmap.ic_launcher)).getBitmap();
                }
                emitter.onNext(bitmap);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        dismissLoadingDialog();

                        // The share model carries the goods name, share URL and title, with the
                        // downloaded bitmap passed alongside.
                        ShareModel shareModel = new ShareModel();
                        shareModel.setName(mGoodsDetail.getName());
                        shareModel.setShareUrl(mGoodsDetail.getShareUrl());
                        shareModel.setTitle(mGoodsDetail.getTitle());

                        ShareDialog share = new ShareDialog(GoodsDetailActivity.this, shareModel, bitmap);
                        share.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //图片网络
    private Bitmap getBitmap(String path) {
        // Returns null for a malformed URL, an I/O failure, any status other than 200, or a body
        // BitmapFactory cannot decode. Only a 2-second connect timeout is set, with no read
        // timeout.
        Bitmap bitmap = null;
        URL url;
        HttpURLConnection conn = null;
        try {
            url = new URL(path);
            conn = (HttpURLConnection)
                    url.openConnection();
            //设置请求方法
            conn.setRequestMethod("GET");
            //设置连接超时时间
            conn.setConnectTimeout(2000);
            //开始连接
            conn.connect();
            if (conn.getResponseCode() == 200) {
                //获取返回的数据
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The connection is released whether or not the download worked.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Entry point used by the recommended grid to open another product; the id becomes text and
     * the category may be empty.
     */
    public static void go(Context context, int goodsId, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(GoodsDetailActivity.GOODS_ID, goodsId + "");
        bundle.putString(GoodsDetailActivity.CATEGORY_ID, categoryId);
        NavUtil.gotoActivity(context, GoodsDetailActivity.class, bundle);
    }

    /**
     * Divides an integer amount by 100 exactly with BigDecimal, keeping only the decimals needed:
     * 1200 gives "12", 1250 gives "12.5", 1205 gives "12.05".
     */
    @Override
    public String changeF2Y(int price) {
        return (BigDecimal.valueOf(Long.valueOf(price)).divide(new BigDecimal(100))).toString();
    }

    /**
     * Pads the result of changeF2Y to two decimals, so "12" becomes "12.00" and "12.5" becomes
     * "12.50". An int divided by 100 never has more than two decimals, so setScale(2) without a
     * rounding mode never has to round and cannot throw. The price spans rely on this fixed
     * two-digit tail.
     */
    private String formatYuan(int price) {
        return new BigDecimal(changeF2Y(price)).setScale(2).toPlainString();
    }
}
