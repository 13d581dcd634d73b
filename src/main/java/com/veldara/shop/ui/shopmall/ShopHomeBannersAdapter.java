/*
 * Supplies the pages of the home banner pager. Every page uses the item_shop_home_banners layout,
 * shows the banner's imgUrl in iv_goods via FrescoLoader, and forwards a tap on its root view to
 * the one registered OnSubViewClickListener, along with the page position and banner data. The
 * fragment decides what a tap does; with no listener set, taps do nothing.
 */
package com.veldara.shop.ui.shopmall;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XShopHomeBanners;
import com.veldara.shop.utils.FrescoLoader;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ShopHomeBannersAdapter extends BaseBannerAdapter<XShopHomeBanners> {

  /**
   * Callback for a tap on a banner page; banner is the data bound to that page.
   */
  public interface OnSubViewClickListener {
    void onViewClick(View view, int pos, XShopHomeBanners banner);
  }

  private OnSubViewClickListener onSubViewClickListener;

  @Override
  protected void bindData(
          BaseViewHolder<XShopHomeBanners> holder,
          XShopHomeBanners data,
          int position,
          int pageSize) {
    SimpleDraweeView imageView = holder.findViewById(R.id.iv_goods);
    FrescoLoader.newLoader()
            .setTarget(imageView)
            .setUrl(data.imgUrl)
            .load();

    // The listener field is read at click time, so a listener set after create() still works for
    // pages already bound. The position passed on is the real banner index.
    holder.setOnClickListener(
            R.id.root,
            v -> {
              if (onSubViewClickListener != null) {
                onSubViewClickListener.onViewClick(
                        v, position, data);
              }
            });
  }

  public void setOnSubViewClickListener(OnSubViewClickListener listener) {
    this.onSubViewClickListener = listener;
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.item_shop_home_banners;
  }
}
