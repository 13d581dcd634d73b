/*
 * Binds one goods item into a fixed-size card for the newest-goods carousel. Every bind resets the
 * card's margins (25 dp top, 5 dp bottom, 10 dp on each side) and its size (110 × 170 dp). It sets
 * the name, shows the price prefixed with ￥ after changeF2Y, and loads the main image through
 * FrescoLoader.
 */
package com.veldara.shop.ui.shopmall;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsDetail;
import com.veldara.shop.ui.adapter.BaseQuickAdapter2;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.ViewUtils;

import java.util.List;

public class MallInterToyAdapter extends BaseQuickAdapter2<XGoodsDetail, BaseViewHolder> {
    public MallInterToyAdapter(@LayoutRes int layoutResId, @Nullable List<XGoodsDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGoodsDetail item) {
        // The margins and size are reset on every bind because a recycled view keeps whatever
        // params it had before. The cast relies on the parent handing out MarginLayoutParams,
        // which RecyclerView's layout params are.
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        lp2.topMargin = ViewUtils.dp2px(25);
        lp2.bottomMargin = ViewUtils.dp2px(5);
        lp2.leftMargin = ViewUtils.dp2px(10);
        lp2.rightMargin = ViewUtils.dp2px(10);
        lp2.width = ViewUtils.dp2px(110.0f);
        lp2.height = ViewUtils.dp2px(170.0f);
        SimpleDraweeView simpleDraweeView = helper.itemView.findViewById(R.id.iv_goods);
        helper.setText(R.id.tv_goods_name, item.getName());
        helper.setText(R.id.xtv_price,"￥" + changeF2Y(item.getPrice()));
        FrescoLoader.newLoader()
                .setTarget(simpleDraweeView)
                .setUrl(item.getMainImgUrl())
                .load();
    }
}
