/*
 * Binds one message to a list row, copying its title, content and send time straight into three
 * text views without formatting, and logs the data position on each bind.
 */
package com.veldara.shop.models.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XMessage;

public class MessageViewHolder extends BaseViewHolder<XMessage> {

    TextView tvTitle;
    TextView tvContent;
    TextView tvTime;

    public MessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_message);

        tvTitle = $(R.id.tv_title);
        tvContent = $(R.id.tv_content);
        tvTime = $(R.id.tv_time);
    }

    @Override
    public void setData(XMessage data) {
        Log.i("ViewHolder", "position" + getDataPosition());

        tvTitle.setText(data.title);
        tvContent.setText(data.content);
        tvTime.setText(data.sendTime);

    }

}
