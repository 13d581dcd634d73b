/*
 * Binds a comment row without images: the avatar via Fresco, the nickname, the content, and the
 * creation time reparsed and printed as "yyyy-MM-dd HH:mm:ss". getLastTime is protected, so
 * subclasses can reach it. It maps epoch seconds to a relative label with the same thresholds as
 * GoodsCommentListAdapter.
 */
package com.veldara.shop.ui.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XGoodsComments;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FrescoLoader;

import java.util.List;

public class GoodsCommentsAdapter extends BaseQuickAdapter<XGoodsComments, BaseViewHolder> {
    public GoodsCommentsAdapter(int layoutResId, List<XGoodsComments> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XGoodsComments item) {
        final SimpleDraweeView sdv = helper.itemView.findViewById(R.id.sdv_head_photo);
        FrescoLoader.newLoader().setTarget(sdv).setUrl(item.headImgUrl).load();
        helper.setText(R.id.tv_user_name, item.nickName);
        helper.setText(R.id.tv_content, item.content);
        if (item.createTime != null) {
            // "T" becomes a space so the text matches the parse pattern. When createTime is null,
            // the time text is cleared.
            helper.setText(R.id.tv_create_time, DateUtil.dateToString(DateUtil.formatDate(item.createTime.replace("T", " "),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
        } else {
            helper.setText(R.id.tv_create_time, "");
        }
    }

    /**
     * Elapsed seconds map as follows: under 60 gives "刚刚", under 3600 gives minutes, over 86400
     * gives days, and anything else gives hours. For example, 300 s gives 300/60 = 5, so "5分钟前".
     */
    protected String getLastTime(long createTime) {
        long now = System.currentTimeMillis() / 1000 - createTime;
        if (now < 60) {
            return "刚刚";
        }
        if (now >= 60 && now < 60 * 60) {
            return (now / 60) + "分钟前";
        }

        if (now > 86400) {
            return (now / 86400) + "天前";
        } else {
            return (now / 3600) + "小时前";
        }
    }
}
