/*
 * Binds one comment row: the avatar through Fresco, the nickname, the text, a reformatted creation
 * time, and a nested four-column grid of comment images fed by GoodsCommentImageListAdapter. Rows
 * are recycled, so every bind sets or clears each part, the nested adapter included. getLastTime
 * turns a creation time in epoch seconds into a relative label.
 */
package com.veldara.shop.ui.goods;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsComments;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.RecycleGridDivider;
import com.veldara.shop.utils.ViewUtils;

import java.util.Arrays;
import java.util.List;

public class GoodsCommentListAdapter extends BaseQuickAdapter<XGoodsComments, BaseViewHolder> {
    public GoodsCommentListAdapter(int layoutResId, List<XGoodsComments> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGoodsComments item) {
        final SimpleDraweeView sdv = helper.itemView.findViewById(R.id.sdv_head_photo);
        FrescoLoader.newLoader().setTarget(sdv).setUrl(item.headImgUrl).load();
        helper.setText(R.id.tv_user_name, item.nickName);
        helper.setText(R.id.tv_content, item.content);
        TextView mCreateTime = helper.itemView.findViewById(R.id.tv_create_time);
        if(item.createTime != null){
            // The "T" separator is replaced with a space so the string parses with "yyyy-MM-dd
            // HH:mm:ss"; it is then printed with the same pattern. A null createTime clears the
            // view's text.
            mCreateTime.setText(DateUtil.dateToString(DateUtil.formatDate(item.createTime.replace("T", " "),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
        } else {
            mCreateTime.setText("");
        }
        // A row without images gets a null adapter, so images from a recycled row do not linger.
        if (item.imgUrls != null && item.imgUrls.length > 0) {
            RecyclerView rvCommentImage = helper.itemView.findViewById(R.id.rvCommentImage);
            int space = ViewUtils.dp2px(10);
            // item views are recycled, so the divider is added only once
            if (rvCommentImage.getItemDecorationCount() == 0) {
                rvCommentImage.addItemDecoration(new RecycleGridDivider(space, 4));
            }
            // A fresh four-column layout manager and adapter are created on every bind; the span
            // count matches the divider's 4.
            rvCommentImage.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
            // Arrays.asList wraps imgUrls as a fixed-size list backed by the array.
            GoodsCommentImageListAdapter mGoodsCommentImageAdapter = new GoodsCommentImageListAdapter(R.layout.item_comment_img, Arrays.asList(item.imgUrls));
            rvCommentImage.setAdapter(mGoodsCommentImageAdapter);
        } else {
            RecyclerView rvCommentImage = helper.itemView.findViewById(R.id.rvCommentImage);
            rvCommentImage.setAdapter(null);
        }
    }

    /**
     * createTime is in seconds and is compared with the current time in seconds. A gap under 60 s,
     * including a negative one, gives "刚刚". For example, 7200 s gives 7200/3600 = 2, so "2小时前",
     * and 90000 s gives 90000/86400 = 1, so "1天前".
     */
    private String getLastTime(long createTime) {
        long now = System.currentTimeMillis() / 1000 - createTime;
        if (now < 60) {
            return "刚刚";
        }
        if (now >= 60 && now < 60 * 60) {
            return (now / 60) + "分钟前";
        }

        // The test is strictly greater, so exactly 86400 s falls to the hour branch and reads
        // "24小时前".
        if (now > 86400) {
            return (now / 86400) + "天前";
        } else {
            return (now / 3600) + "小时前";
        }
    }
}
