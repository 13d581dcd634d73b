/*
 * Binds each XGoodsDetail to one grid cell: name, title, price, a square image, and two labels.
 * The image is loaded with Fresco from the item's main image URL. The add-to-cart icon is shown or
 * hidden by the flag passed to the constructor. Its click is still registered as a child click for
 * any listener the owner sets.
 */
package com.veldara.shop.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.ViewUtils;
import com.veldara.shop.view.XTextViewPrice;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter2<XGoodsDetail, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind; SearchActivity passes false, so the icon
     * stays hidden there.
     */
    boolean mIsShowIvAddCar;


    public SearchResultAdapter(int layoutResId, List<XGoodsDetail> data, boolean isShowIvAddCar) {
        super(layoutResId, data);
        mIsShowIvAddCar = isShowIvAddCar;
    }


    @Override
    protected void convert(BaseViewHolder helper, XGoodsDetail item) {
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.tv_title, item.getTitle());

        ImageView iv_add_car = helper.itemView.findViewById(R.id.ivAddCar);
        iv_add_car.setVisibility(mIsShowIvAddCar ? View.VISIBLE : View.GONE);
        // The child click is registered even when the icon is hidden; a view that is GONE receives
        // no touches.
        helper.addOnClickListener(R.id.ivAddCar);

        XTextViewPrice xTextViewPrice = helper.itemView.findViewById(R.id.tv_price);
        xTextViewPrice.setTvPriceVal(item.getPrice());

        SimpleDraweeView mIvIcon = helper.itemView.findViewById(R.id.mIvIcon);

        // The cell width is half the screen width less 55dp, using integer division. For example,
        // a 1080px screen at density 3 gives (1080 - 165) / 2 = 457px for both width and height.
        int wh = (ViewUtils.getDeviceWidth() - ViewUtils.dp2px(55)) / 2;
        ViewGroup.LayoutParams layoutParams = mIvIcon.getLayoutParams();
        layoutParams.width = wh;
        layoutParams.height = wh;
        mIvIcon.setLayoutParams(layoutParams);

        String flowerPic = item.getMainImgUrl();

        FrescoLoader.newLoader()
                .setTarget(mIvIcon)
                .setUrl(flowerPic)
                .load();
        //是否是遏制品的标志
        helper.setVisible(R.id.tv_indult_label, item.isIndultZone());
        //是否是现货还是预售标志
        TextView tv_type_label = helper.itemView.findViewById(R.id.tv_type_label);
        // Views are recycled, so the label is made visible again on every bind. A goodsType other
        // than STOCK or PRESELL hides the label.
        tv_type_label.setVisibility(View.VISIBLE);
        switch (item.getGoodsType()) {
            case "STOCK":
                tv_type_label.setText("现");
                break;
            case "PRESELL":
                tv_type_label.setText("预");
                break;
            default:
                tv_type_label.setVisibility(View.GONE);
                break;
        }
    }
}
