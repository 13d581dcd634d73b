/*
 * Holds one order's ids, type and status, many money, weight, count and time values kept as
 * strings, and nested cargo type, berth, storehouse, ship and truck objects. Because it is
 * Serializable, serializing an instance also writes its nested objects, so each of them must be
 * Serializable too.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;
import java.util.List;

public class XOrderList implements Serializable {

    public String id;
    public String createdTime;
    public String orderNo;
    public String orderType;
    public String cargoName;
    public String cargoType;
    public String orderStatus;
    /**
     * The only field given an initial value, so a new instance reports 0.0 instead of null. Being
     * a boxed Float, it can still be set to null.
     */
    public Float totalPrice = 0.00f;
    public String overweightMoneyAmount;
    /**
     * Money amounts are strings, so arithmetic needs parsing first, and the caller must handle
     * null or non-numeric text.
     */
    public String moneyAmount;
    public String expectedShipArrivalTime;
    public String expectedTruckArrivalTime;
    public String expectedCargoWeight;
    public String currentCargoWeight;
    public String expectedShipAmount;
    public String expectedTruckAmount;
    public String shipArrivalTime;
    public String truckArrivalTime;
    public String currentTruckArrivalTime;
    public String storeDays;
    public String currentStoreDayAmount;
    public String currentMoneyAmount;
    public String expectedStoreDayAmount;
    public String expectedMoneyAmount;
    public XGoodsType goodsType;
    public String cargoId;
    public XOrderBerth berth;
    public String overtimeMoneyAmount;
    public String deductionMoneyAmount;
    public String cargoWeight;
    public String settleMoneyAmount;
    public String storeDayAmount;
    public XOrderStorehouse storehouse;
    public String directShipmentUnitPrice;
    public String landTransportUnitPrice;
    public String pverweightMoneyAmount;
    public String shipDepartureTime;
    public String shipDepartureUnitPrice;
    public String storeOvertimeUnitPrice;
    public String payTime;
    public String expectedShipDepartureTime;
    public String expectedShipStayHours;
    /**
     * ships and trucks start null until assigned, so callers must check before iterating.
     */
    public List<XOrderShips> ships;
    public List<XOrderTrucks> trucks;
}
