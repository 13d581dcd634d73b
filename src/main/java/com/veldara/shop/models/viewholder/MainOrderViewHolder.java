/*
 * Binds one order summary to a row: order number, cargo line, status text and colour, storage
 * place, a time line chosen by transport type and status, and the amount line. OrderUtil supplies
 * the labels and the status colour. The order number is written into the tags of the car and ship
 * management views, so it can be read back from whichever of them is tapped.
 */
package com.veldara.shop.models.viewholder;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldara.easyrecyclerview.adapter.BaseViewHolder;
import com.veldara.shop.R;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.models.response.XOrderList;

public class MainOrderViewHolder extends BaseViewHolder<XOrderList> {

    TextView tvOrderId;
    TextView tvGoodsName;
    TextView tvPositionOutTime;
    TextView tvOrderStatus;
    TextView tvGoodsAmount;
    TextView tvCarManagement;
    TextView tvShipManagement;
    TextView tvBoweiNo;

    Activity activity;

    public MainOrderViewHolder(Activity activity, ViewGroup parent) {
        super(parent, R.layout.item_rv_main_order);
        this.activity = activity;

        tvOrderId = $(R.id.tv_order_id);
        tvGoodsName = $(R.id.tv_goods_name);
        tvPositionOutTime = $(R.id.tv_position_out_time);
        tvOrderStatus = $(R.id.tv_order_status);
        tvGoodsAmount = $(R.id.tv_goods_amount);
        tvCarManagement = $(R.id.tv_car_management);
        tvShipManagement = $(R.id.tv_ship_management);
        tvBoweiNo = $(R.id.tv_BoweiNo);
    }

    @Override
    public void setData(XOrderList data) {

        if(data.orderNo.equals("20200710020")){
            Log.i("GTag", data.orderNo);
        }

        tvOrderId.setText("订单编号:"+data.orderNo);
        tvGoodsName.setText(String.format("%s %s吨 %s (%s)", data.cargoName, data.expectedCargoWeight, OrderUtil.getSendGoodsText(data.orderType), OrderUtil.getOrderType(data.orderType)));
        tvOrderStatus.setText(OrderUtil.getOrderStatus(data.orderStatus));

        tvCarManagement.setTag(data.orderNo);
        tvShipManagement.setTag(data.orderNo);

        // LAND_TRANSPORT orders show the storehouse's house name as the goods-slot number; every
        // other type shows the berth name. Land orders therefore need a non-null storehouse, and
        // all others a non-null berth.
        switch (data.orderType){
            case "LAND_TRANSPORT":
                tvBoweiNo.setText(String.format("货位编号：%s号货位", data.storehouse.houseName));
                break;
            default:
                tvBoweiNo.setText(String.format("泊位编号：%s号泊位", data.berth.berthName));
                break;
        }

        String time = "";
        String status = data.orderStatus;
        String pay = data.currentMoneyAmount;

        // The timestamp shown depends on both type and status. For example, a land order in
        // STORING shows the truck arrival time as its entry time, while other orders have no
        // STORING case. While waiting, land orders use the expected truck arrival and other orders
        // the expected ship arrival. Statuses not listed leave the line empty.
        if("LAND_TRANSPORT".equals(data.orderType)){
            switch (status){
                case "STORING":
                    time = "进港时间:" + getTime(data.truckArrivalTime);
                    break;
                case "FINISHED":
                    time = "离港时间:" + getTime(data.shipDepartureTime);
                    break;
                case "LOADING":
                    time = "预计离港时间:" + getTime(data.expectedShipDepartureTime);
                    break;
                case "WAIT_ARRIVAL":
                    time = "预计进港时间:" + getTime(data.expectedTruckArrivalTime);
                    break;
            }
        }else {
            switch (status){
                case "LOADING":
                    time = "预计离港时间:" + getTime(data.expectedShipDepartureTime);
                    break;
                case "FINISHED":
                    time = "离港时间:" + getTime(data.shipDepartureTime);
                    break;
                case "WAIT_ARRIVAL":
                    time = "预计进港时间:" + getTime(data.expectedShipArrivalTime);
                    break;
            }
        }

        tvPositionOutTime.setText(time);
        // Both amounts are inserted as raw strings, so a null value appears as the text "null".
        tvGoodsAmount.setText(String.format("订单金额：￥%s，已扣￥%s", data.expectedMoneyAmount, pay));

        OrderUtil.setStatusViewColor(data.orderStatus,tvOrderStatus);

    }

    private String getAmount(String amount) {
        return Check.isEmpty(amount) || "null".equals(amount) ? "-" : amount;
    }

    private String getTime(String amount) {
        return amount;
    }

}
