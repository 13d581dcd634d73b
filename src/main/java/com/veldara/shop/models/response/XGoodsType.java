/*
 * Describes a cargo type with an id, name, type code, four unit prices and an enable flag, all
 * public. toString prints every field.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XGoodsType implements Serializable {

    public int id;
    public String cargoName;
    public String cargoType;
    /**
     * The prices and enable flag are boxed and may be null; toString then prints "null" for them,
     * since string concatenation turns null into that text.
     */
    public Float storeOvertimeUnitPrice;
    public Float landTransportUnitPrice;
    public Float directShipmentUnitPrice;
    public Float shipDepartureUnitPrice;
    public Boolean enable;

    @Override
    public String toString() {
        // Only the two String fields are quoted; for id 3 and cargoName "coal", the output starts
        // XGoodsType{id=3, cargoName='coal'.
        return "XGoodsType{" +
                "id=" + id +
                ", cargoName='" + cargoName + '\'' +
                ", cargoType='" + cargoType + '\'' +
                ", storeOvertimeUnitPrice=" + storeOvertimeUnitPrice +
                ", landTransportUnitPrice=" + landTransportUnitPrice +
                ", directShipmentUnitPrice=" + directShipmentUnitPrice +
                ", shipDepartureUnitPrice=" + shipDepartureUnitPrice +
                ", enable=" + enable +
                '}';
    }
}
