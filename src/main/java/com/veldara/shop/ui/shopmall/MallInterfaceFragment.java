/*
 * Builds the shop mall home screen: a banner pager, a carousel of newest goods, a list of running
 * discount campaigns and a two-column grid of best sellers, plus shortcut buttons that open
 * search, category, cart and filtered result screens. initParams wires up the views and adapters
 * first and then fires four independent HTTP requests. Each request's callback moves to the UI
 * thread, refills the list it shares with its adapter in place, and notifies that adapter.
 * Pull-to-refresh reruns the same four requests and is only enabled while the outer scroll view
 * sits at the top. Adding to the cart and opening the cart both require login; otherwise the login
 * screen opens.
 */
package com.veldara.shop.ui.shopmall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.databinding.FragmentMallinterBinding;
import com.veldara.shop.general.BaseBindingFragment;
import com.veldara.shop.models.response.MallInterBannerBean;
import com.veldara.shop.models.response.XDiscountCampaigns;
import com.veldara.shop.models.response.XGoodsAddCart;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.models.response.XGoodsSkus;
import com.veldara.shop.models.response.XShopHomeBanners;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.LoginActivity;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.classification.ClassiFicationActivity;
import com.veldara.shop.ui.goods.GoodsDetailActivity;
import com.veldara.shop.ui.goods.ShopCarActivity;
import com.veldara.shop.ui.home.PreSaleCalendarActivity;
import com.veldara.shop.ui.search.SearchActivity;
import com.veldara.shop.ui.search.SearchResultActivity;
import com.veldara.shop.ui.search.SearchResultAdapter;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.RxClicks;
import com.veldara.shop.utils.RxClicksListener;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.FocusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MallInterfaceFragment extends BaseBindingFragment<FragmentMallinterBinding>
    implements View.OnClickListener {
  /**
   * Grid adapter for the best sellers; it shows mGoodsDetail, which apiDataRm refills.
   */
  private SearchResultAdapter searchResultAdapter;
  private List<MallInterBannerBean> mGoodsDetailBanner = new ArrayList<>();
  /**
   * Backs the best-seller grid. The same list object is handed to searchResultAdapter, so the
   * click handlers index it with the adapter position.
   */
  private List<XGoodsDetail> mGoodsDetail = new ArrayList<>();
  private MallInterToyAdapter mallInterToyAdapter;
  /**
   * Backs the newest-goods carousel, filled by apiGoodsNew with at most 7 items per request.
   */
  private List<XGoodsDetail> mGoodsNew = new ArrayList<>();

  private MallInterYouhuiAdapter mallInterYouhuiAdapter;
  private MallInterBannerPageAdapter mallInterBannerPageAdapter;
  /**
   * Backs the discount list; its size decides whether that section and its title are shown.
   */
  private List<XDiscountCampaigns> mDiscountCampaigns = new ArrayList<>();

  /**
   * Creates the fragment with an empty argument bundle; nothing is read from it here.
   */
  public static MallInterfaceFragment newInstance() {
    MallInterfaceFragment fragment = new MallInterfaceFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Order matters here. initView and initDiscount create the carousel and discount adapters, and
   * the grid adapter is built below, all before apiDataList starts requests whose callbacks call
   * notifyDataSetChanged on them.
   */
  @Override
  public void initParams() {
    initView();
    initDiscount();

    // Spacing of 13.5 dp between the best-seller cells.
    int spacing = ViewUtils.dp2px(13.5f);
    RecycleGridDivider decoration = new RecycleGridDivider(spacing, 2);
    vb.recyclerView.addItemDecoration(decoration);
    // Vertical scrolling is turned off so the grid never scrolls on its own. With auto-measure it
    // lays out at full content height, and the enclosing nestedScrollView scrolls the whole page.
    GridLayoutManager layoutManager =
        new GridLayoutManager(mContext, 2) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        };
    layoutManager.setAutoMeasureEnabled(true);
    vb.recyclerView.setLayoutManager(layoutManager);
    vb.recyclerView.setHasFixedSize(true);
    vb.recyclerView.setNestedScrollingEnabled(false);

    searchResultAdapter = new SearchResultAdapter(R.layout.item_rv_grid_goods, mGoodsDetail, true);
    vb.recyclerView.setAdapter(searchResultAdapter);

    searchResultAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tag is the category id as text, for example category id 12 gives "12", or an
            // empty string when the goods has no category.
            XGoodsDetail goodsDetail = mGoodsDetail.get(position);
            String tag = "";
            if (goodsDetail != null) {
              if (goodsDetail.getCategory() != null) {
                tag = goodsDetail.getCategory().getId() + "";
              }
            }
            GoodsDetailActivity.go(view.getContext(), goodsDetail.getId(), tag);
          }
        });

    searchResultAdapter.setOnItemChildClickListener(
        new BaseQuickAdapter.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
              case R.id.ivAddCar:
                {
                  // Only logged-in users can add to the cart. The first SKU of the goods is used,
                  // and goods without any SKUs are ignored without a message.
                  if (C.isLogin()) {
                    XGoodsDetail item = mGoodsDetail.get(position);
                    List<XGoodsSkus> dataList = item.getSkus();
                    if (dataList != null && dataList.size() > 0) {
                      int skuId = dataList.get(0).getId();
                      addCard(skuId);
                    }
                  } else {
                    LoginActivity.go(mContext, LoginActivity.LOGIN_TYPE_OTHER);
                  }
                }
                break;
            }
          }
        });
    // Loads every section once the views and adapters are ready.
    apiDataList();
  }

  /**
   * Fires four requests without waiting on each other, so sections fill in whatever order the
   * responses arrive. Also used by pull-to-refresh.
   */
  private void apiDataList() {
    apiBanners();
    apiDataRm();
    apiGoodsNew();
    apiDiscountCampaigns();
  }

  private void initView() {
    setTvStatusBarHeight(vb.tvStatusBar);
    RxClicks.onClick(
        vb.ivSearch,
        new RxClicksListener(
            () -> {
              NavUtil.gotoActivity(mContext, SearchActivity.class);
            }));
    RxClicks.onClick(
        vb.tvPreSaleCalendar,
        new RxClicksListener(
            () -> {
              NavUtil.gotoActivity(mContext, PreSaleCalendarActivity.class);
            }));
    RxClicks.onClick(
        vb.ivCar,
        new RxClicksListener(
            () -> {
              if (C.isLogin()) {
                NavUtil.gotoActivity(mContext, ShopCarActivity.class);
              } else {
                LoginActivity.go(mContext, LoginActivity.LOGIN_TYPE_OTHER);
              }
            }));

    RxClicks.onClick(
        vb.tvBaobei,
        new RxClicksListener(
            () -> {
              // Opens the result screen with an empty keyword.
              SearchResultActivity.go(mContext, "");
            }));

    RxClicks.onClick(
        vb.tvRecommend,
        new RxClicksListener(
            () -> {
              // 推荐商品更多
            }));

    RxClicks.onClick(
        vb.tvGoodsMore,
        new RxClicksListener(
            () -> {
              SearchResultActivity.go(mContext, "");
            }));

    RxClicks.onClick(
        vb.tvGoodsType,
        new RxClicksListener(
            () -> {
              NavUtil.gotoActivity(mContext, ClassiFicationActivity.class);
            }));

    // The three sale-type buttons open the result list filtered by a sale type constant through
    // goGoodsList.
    RxClicks.onClick(
        vb.vYuShou,
        new RxClicksListener(
            () -> {
              goGoodsList(SearchResultActivity.SALE_TYPE_YS);
            }));
    RxClicks.onClick(
        vb.vBuKuan,
        new RxClicksListener(
            () -> {
              goGoodsList(SearchResultActivity.SALE_TYPE_WK);
            }));
    RxClicks.onClick(
        vb.vXianHuo,
        new RxClicksListener(
            () -> {
              goGoodsList(SearchResultActivity.SALE_TYPE_XH);
            }));
    // These two pass a single category id, 1 or 2, as a one-element categoryIds list.
    RxClicks.onClick(
        vb.vNianTuRen,
        new RxClicksListener(
            () -> {
              goSearchResultActivity("categoryIds", 1);
            }));
    RxClicks.onClick(
        vb.vDengBiLi,
        new RxClicksListener(
            () -> {
              goSearchResultActivity("categoryIds", 2);
            }));
    RxClicks.onClick(
        vb.vTeDian,
        new RxClicksListener(
            () -> {
              // Filters results by the indultZone boolean flag instead of by a category or sale
              // type.
              Bundle bundle = new Bundle();
              bundle.putBoolean("indultZone", true);
              SearchResultActivity.go(mContext, bundle);
            }));

    // Carousel for the newest goods; the focus-change callback is left empty.
    FocusLayoutManager layoutManager =
        new FocusLayoutManager.Builder()
            .layerPadding(12)
            .normalViewGap(12)
            .focusOrientation(1)
            .isAutoSelect(true)
            .maxLayerCount(1)
            .setOnFocusChangeListener(
                new FocusLayoutManager.OnFocusChangeListener() {
                  @Override
                  public void onFocusChanged(int focusedPosition, int lastPosition) {}
                })
            .build();
    vb.recToyModel.setLayoutManager(layoutManager);
    vb.recToyModel.setHasFixedSize(true);
    vb.recToyModel.setNestedScrollingEnabled(false);
    mallInterToyAdapter = new MallInterToyAdapter(R.layout.item_mallintertoy, mGoodsNew);
    vb.recToyModel.setAdapter(mallInterToyAdapter);
    mallInterToyAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the goods with the fixed tag "1", not its category id as the grid does.
            XGoodsDetail item = mGoodsNew.get(position);
            GoodsDetailActivity.go(mContext, item.getId(),"1");
          }
        });

    //控制嵌套滑动与刷新的滑动
    vb.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        // Pull-to-refresh is allowed only at scrollY 0, so dragging down mid-page scrolls the
        // content instead of starting a refresh.
        vb.smartRefreshLayout.setEnabled(vb.nestedScrollView.getScrollY() == 0);
      }
    });
    vb.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting mPageIndex makes apiGoodsNew ask for page 0 again.
        mPageIndex = 0;
        apiDataList();
        // Closes the refresh header after 1500 ms, whether or not the requests have finished.
        refreshLayout.finishRefresh(1500);
      }
    });
  }

  /**
   * Opens search results filtered by saleType; for example, the pre-sale button passes
   * SALE_TYPE_YS.
   */
  private void goGoodsList(int value) {
    Bundle bundle = new Bundle();
    bundle.putInt("saleType", value);
    SearchResultActivity.go(mContext, bundle);
  }

  /**
   * Wraps one value in a list and stores it under key as an integer array list; for example,
   * ("categoryIds", 2) puts [2] under categoryIds.
   */
  private void goSearchResultActivity(String key, int value) {
    ArrayList<Integer> list = new ArrayList<>();
    list.add(value);
    Bundle bundle = new Bundle();
    bundle.putIntegerArrayList(key, list);
    SearchResultActivity.go(mContext, bundle);
  }

  /**
   * Sets up the discount list as a vertical list with nested scrolling off, so the outer scroll
   * view drives it along with the rest of the page.
   */
  private void initDiscount() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    //设置布局管理器为纵向
    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mLayoutManager.setSmoothScrollbarEnabled(true);
    mLayoutManager.setAutoMeasureEnabled(true);
    vb.rvDiscount.setLayoutManager(mLayoutManager);
    vb.rvDiscount.setHasFixedSize(true);
    vb.rvDiscount.setNestedScrollingEnabled(false);

    mallInterYouhuiAdapter = new MallInterYouhuiAdapter(R.layout.item_mallinteryouhui, mDiscountCampaigns);
    vb.rvDiscount.setAdapter(mallInterYouhuiAdapter);
    mallInterYouhuiAdapter.setOnItemClickListener(
            new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every campaign opens the same result screen with an empty keyword; the tapped
                // campaign is not passed on.
                SearchResultActivity.go(mContext, "");
              }
            });
  }

  /**
   * Fetches banners from API_HOST_PREFIX rather than mBaseUrl. Each response builds a new
   * ShopHomeBannersAdapter and recreates the pager with it, on the UI thread because it touches
   * views.
   */
  private void apiBanners() {
    RxHttp.get(Constants.Net.API_HOST_PREFIX + "api/app/banners")
            .asString()
            .subscribe(
                    s -> {
                      mContext.runOnUiThread(
                              () -> {
                                List<XShopHomeBanners> homeBanners = GsonUtil.jsonToList(s, XShopHomeBanners.class);
                                ShopHomeBannersAdapter adapter = new ShopHomeBannersAdapter();
                                vb.vp.setLifecycleRegistry(getLifecycle())
                                        .setCanLoop(true)
                                        .setIndicatorMargin(0,0,0, (int) getResources().getDimension(R.dimen.dp_10))
                                        .setIndicatorSliderGap((int) getResources().getDimension(R.dimen.dp_10)) //设置指示器间距
                                        .setIndicatorSlideMode(2) //设置指示器的滑动模式：比例、弹性、果冻、滑动和颜色渐变模式。
                                        .setIndicatorSliderRadius((int) getResources().getDimension(R.dimen.dp_3),(int) getResources().getDimension(R.dimen.dp_5)) //设置指示器圆点半径
                                        .setAdapter(adapter)
                                        .setIndicatorSliderColor(ContextCompat.getColor(mContext,R.color.color_D0D0D0),ContextCompat.getColor(mContext,R.color.white)) //设置指示器未选中与选中颜色
                                        .create(homeBanners);
                                // Routes taps by jumpType. "H5" opens jumpUrl in a web page titled
                                // with the banner name, "GOODS" opens the attached goods with its
                                // category id as the tag, and any other type does nothing.
                                adapter.setOnSubViewClickListener(
                                        (view, position, data) -> {
                                          if (data.jumpType.equals("H5")) {
                                            XWebParams webParams = new XWebParams();
                                            webParams.url = data.jumpUrl;
                                            webParams.title = data.name;
                                            webParams.isShowTitle = true;
                                            WebActivity.go(mContext, webParams);
                                          } else if (data.jumpType.equals("GOODS")) {
                                            XGoodsDetail goods = data.goods;
                                            // A GOODS banner without goods data is ignored.
                                            if (goods != null) {
                                              String tag = "";
                                              if (goods != null) {
                                                if (goods.getCategory() != null) {
                                                  tag = goods.getCategory().getId() + "";
                                                }
                                              }
                                              GoodsDetailActivity.go(mContext, data.goods.getId(), tag);
                                            }
                                          }
                                        });
                              });
                    },
                    throwable -> {
                      // On failure only the loading dialog is dismissed, and the pager keeps
                      // whatever it showed before.
                      dismissLoadingDialog();
                    });
  }

  @Override
  public void onResume() {
    super.onResume();
    vb.vp.stopLoop();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops the banner auto-looping while the fragment is not visible.
    vb.vp.stopLoop();
  }

  @Override
  public void onClick(View v) {
  }

  /**
   * Asks for up to 7 goods from page mPageIndex, ordered by onSaleSeq descending.
   */
  private void apiGoodsNew() {
    RxHttp.postJson(mBaseUrl + "api/app/v2/goods?size=7&page=" + mPageIndex)
        .add("onSaleSeq", "desc")
        .asString()
        .subscribe(
            s -> {
              mContext.runOnUiThread(
                  () -> {
                    List<XGoodsDetail> resultList =
                        jsonToList(s, XGoodsDetail.class, "未搜索到相关商品");
                    // Clearing before the check means an empty or unparsable response empties the
                    // carousel. The view is made visible once items arrive.
                    mGoodsNew.clear();
                    if (!Check.isEmpty(resultList)) {
                      mGoodsNew.addAll(resultList);
                      if (mGoodsNew != null && mGoodsNew.size() > 0) {
                        vb.recToyModel.setVisibility(View.VISIBLE);
                      }
                    }
                    mallInterToyAdapter.notifyDataSetChanged();
                  });
            },
            throwable -> {
              dismissLoadingDialog();
            });
  }

  /**
   * Fetches only page 0 of the campaigns with status IN_PROGRESS.
   */
  private void apiDiscountCampaigns() {
    RxHttp.get(mBaseUrl + "api/app/discount-campaigns?page=0&status=IN_PROGRESS")
            .asString()
            .subscribe(
                    s -> {
                      mContext.runOnUiThread(
                              () -> {
                                List<XDiscountCampaigns> resultList =
                                        jsonToList(s, XDiscountCampaigns.class, "未搜索到相关商品");
                                mDiscountCampaigns.clear();
                                mDiscountCampaigns.addAll(resultList);
                                mallInterYouhuiAdapter.notifyDataSetChanged();
                                // The section title is hidden together with the list, so no empty
                                // heading remains when no campaign is running.
                                if (mDiscountCampaigns.size() == 0){
                                  vb.rvDiscount.setVisibility(View.GONE);
                                  vb.tvDiscountText.setVisibility(View.GONE);
                                }
                                else {
                                  vb.rvDiscount.setVisibility(View.VISIBLE);
                                  vb.tvDiscountText.setVisibility(View.VISIBLE);
                                }
                              });
                    },
                    throwable -> {
                      dismissLoadingDialog();
                    });
  }

  /**
   * Best sellers: the 20 goods on page 0 ordered by saleNumSeq descending. Size and page are sent
   * both in the query string and in the JSON body.
   */
  private void apiDataRm() {
    Map<String, Object> paramsMap = new HashMap<>();
    paramsMap.put("saleNumSeq", "desc");
    RxHttp.postJson(mBaseUrl + "api/app/v2/goods?size=20&page=0")
        .add("size", 20)
        .add("page", 0)
        .addAll(paramsMap)
        .asString()
        .subscribe(
            s -> {
              mContext.runOnUiThread(
                  () -> {
                    // This request also closes the loading dialog on success; the other loaders do
                    // so only on error.
                    dismissLoadingDialog();
                    List<XGoodsDetail> resultList =
                        jsonToList(s, XGoodsDetail.class, "未搜索到相关商品");
                    // Cleared first so a refresh replaces the grid instead of appending to it; an
                    // empty result leaves the grid empty.
                    mGoodsDetail.clear();
                    if (!Check.isEmpty(resultList)) {
                      mGoodsDetail.addAll(resultList);
                    }
                    searchResultAdapter.notifyDataSetChanged();
                  });
            },
            throwable -> {
              dismissLoadingDialog();
            });
  }

  /**
   * Adds one unit of the given SKU to the cart; a null id returns before any request is made.
   */
  private void addCard(Object skuId) {
    if (skuId == null) {
      return;
    }
    RxHttp.postJson(Constants.Net.API_HOST_PREFIX + "api/app/carts")
        .add("quantity", 1)
        .add("skuId", skuId)
        .asString()
        .subscribe(
            s -> {
              mContext.runOnUiThread(
                  () -> {
                    try {
                      XGoodsAddCart xBase = GsonUtil.GsonToBean(s, XGoodsAddCart.class);
                      // Success is shown only when the reply parses to a cart entry with a
                      // positive id; parse failures are swallowed without a message.
                      if (xBase != null && xBase.getId() > 0) {
                        showToast("添加成功");
                      }
                    } catch (Exception ee) {
                    }
                  });
            },
            throwable -> {
              // Network and server errors are handed to apiException.
              apiException(throwable);
            });
  }
}
