/*
 * Binds each address bean into a list row with contact name, phone and one address line, and shows
 * the default badge only on the row at adapter position 0.
 */
package com.veldara.shop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.AddressMangBean;

import java.util.List;

public class AddressMangAdapter extends BaseQuickAdapter<AddressMangBean,BaseViewHolder> {


    public AddressMangAdapter( int layoutResId,  List<AddressMangBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressMangBean item) {
        helper.setText(R.id.tv_user_name,item.contactName);
        helper.setText(R.id.tv_phone_num,item.mobileNumber);
        // Parts are joined with single spaces, and Java string concatenation writes a null part as
        // the text "null".
        helper.setText(R.id.tv_address,item.provinceName+" "+item.cityName+" "+item.areaName+" "+item.streetAddress);
        // the first address is the default one
        boolean during =helper.getAdapterPosition()==(0);

        TextView  addressmoren_text=   helper.itemView.findViewById(R.id.addressmoren);
        // Visibility is set in both branches because a recycled row would otherwise keep the badge
        // from the position it showed before.
        if(during){
            addressmoren_text.setVisibility(View.VISIBLE);

        }else{
            addressmoren_text.setVisibility(View.GONE);
        }

    }

}
