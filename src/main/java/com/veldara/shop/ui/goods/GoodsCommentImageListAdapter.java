/*
 * List adapter that shows each comment image URL in a square Fresco view whose side is derived
 * from the screen width.
 */
package com.veldara.shop.ui.goods;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.ViewUtils;

import java.util.List;

public class GoodsCommentImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsCommentImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView draweeView = helper.itemView.findViewById(R.id.iv_header);
        // The width left after subtracting 158 dp is split four ways and used for both sides. With
        // a 1080 px screen and dp2px(158) returning 474, each image is 606 / 4 = 151 px after
        // integer division.
        int width = ViewUtils.getDeviceWidth() - ViewUtils.dp2px(158);//屏幕宽度减去158dp
        int imageWidth = width / 4;
        ViewGroup.LayoutParams lp = draweeView.getLayoutParams();
        lp.width = imageWidth;
        lp.height= imageWidth;
        draweeView.setLayoutParams(lp);

        FrescoLoader.newLoader()
                .setTarget(draweeView)
                .setUrl(item)
                .load();
    }
}
