/*
 * Holds order creation input as public fields, mostly strings plus a Float total. Java
 * serialization of an instance also serializes goodsType, which must itself be Serializable
 * whenever it is set.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

//		a)	创建订单
public class XCreateOrder implements Serializable {
    public XGoodsType goodsType;
    public String orderType;
    public String expectedTruckArrivalTime;
    public String expectedShipArrivalTime;
    public String expectedCargoWeight;
    public String expectedShipAmount;
    public String expectedStoreDayAmount;
    public String cargoId;
    public String expectedTruckAmount;
    public Float totalPrice;
    public String expectedShipStayHours;
}
