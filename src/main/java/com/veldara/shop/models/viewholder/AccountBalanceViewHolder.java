/*
 * Binds one account-balance change record to a list row. The row shows a Chinese label for the
 * change type, the change time and the signed amount. When a recharge record is attached, it also
 * shows a status label and colour. The private helpers map server code strings to display text or
 * colour, falling back to "未知" or the order_loading colour for codes they do not list.
 */
package com.veldara.shop.models.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.models.response.XAccountBalance;

public class AccountBalanceViewHolder extends BaseViewHolder<XAccountBalance> {

    TextView tvRechargeType;
    TextView tvRechargeTime;
    TextView tvChangeMoneyAmount;
    TextView tvStatus;

    public AccountBalanceViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_rv_account_balance);

        tvRechargeType = $(R.id.tv_recharge_type);
        tvRechargeTime = $(R.id.tv_recharge_time);
        tvChangeMoneyAmount = $(R.id.tv_changeMoneyAmount);
        tvStatus = $(R.id.tv_status);
    }

    @Override
    public void setData(XAccountBalance data) {
        Log.i("ViewHolder", "position" + getDataPosition());

        tvRechargeType.setText(getPayType(data.getType()));
        tvRechargeTime.setText(data.getChangeTime());
        String sign;
        float changeMoneyAmount;
        // The amount is parsed only to pick the sign. A positive value such as "12.5" is shown as
        // "+12.5". Zero, or a negative value such as "-3", is shown unchanged, because negatives
        // already carry their minus. A non-numeric string throws NumberFormatException.
        if((changeMoneyAmount=Float.parseFloat(data.getChangeMoneyAmount()) )> 0){
            sign = "+";
        }else{
            sign = "";
        }
        tvChangeMoneyAmount.setText(sign+data.getChangeMoneyAmount());
        // Status text and colour are set only when a recharge record is attached; otherwise the
        // status text is cleared.
        if(data.getRecharge()!=null){
            String status = data.getRecharge().getStatus();
            tvStatus.setText(getPayStatus(status));
            tvStatus.setTextColor(getPayStatusColor(status));
        }else{
            tvStatus.setText("");
        }
    }

    private String getPayType(String type){
        String text = "未知";
        // Any code not listed keeps the default label; a null type would throw
        // NullPointerException at this switch.
        switch (type){
            case "WECHATPAY_RECHARGE":
                text = "微信充值";
                break;
            case "ADMIN_RECHARGE":
                text = "后台充值";
                break;
            case "ALIPAY_RECHARGE":
                text = "支付宝充值";
                break;
            case "ORDER_PAY":
                text = "订单支付";
                break;
            case "ORDER_CANCEL":
                text = "订单取消";
                break;
            case "ORDER_RETURN":
                text = "订单返还";
                break;
            case "ORDER_SUPPLY":
                text = "订单补扣";
                break;
        }
        return text;
    }

    private String getPayStatus(String type){
        String text = "未知";
        switch (type){
            case "CREATE":
                text = "创建，等待支付";
                break;
            case "REVIEWING":
                text = "审核中";
                break;
            case "DENIED":
                text = "审核被拒绝";
                break;
            case "FINISHED":
                text = "已完成";
                break;
        }
        return text;
    }

    private int getPayStatusColor(String type){
        // Only FINISHED gets the main colour; every other status, whether known or not, uses
        // order_loading.
        int textColor = getContext().getResources().getColor(R.color.order_loading);
        switch (type){
            case "FINISHED":
                textColor = getContext().getResources().getColor(R.color.main);
                break;
        }
        return textColor;
    }

}
