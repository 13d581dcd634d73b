/*
 * Binds message rows with title and source, plus a relative time label that getLastTime builds
 * from the created date.
 */
package com.veldara.shop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.MsgResponse;
import com.veldara.shop.utils.DateUtil;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgResponse, BaseViewHolder> {

    public MsgAdapter(List<MsgResponse> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgResponse item) {
        helper.setText(R.id.tv_msg, item.getTitle());
        // created date uses 'T' between date and time
        if(item.getCreatedDate() != null){
            String time = item.getCreatedDate().replace("T", " ");
            // The cleaned date is parsed and its epoch milliseconds are passed to getLastTime.
            helper.setText(R.id.tv_time, getLastTime((DateUtil.formatDate(time,"yyyy-MM-dd HH:mm:ss")).getTime()));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_source,item.getSource());
    }

    public static String getLastTime(long time)
    {
        // 获得当前时间的毫秒数
        long now = System.currentTimeMillis();
        // 计算差多少秒
        long duration = now - time;
        // Elapsed whole seconds, truncated. For example, 7,500 s is neither under an hour nor over
        // a day, so it gives 2 hours ago.
        long sec = duration / 1000;
        // Under 60 s gives the just-now text. A future time also lands here, because the duration
        // is then negative.
        if (sec < 60) {
            return "刚刚";
        } else if (sec >= 60 && sec < 60 * 60) {
            return (sec / 60) + "分钟前";
        } else if (sec > 60 * 24 * 60) {
            return (sec / 60 / 60 / 24) + "天前";
        } else {
            return (sec / 60 / 60) + "小时前";
        }
    }
}
