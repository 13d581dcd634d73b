/*
 * Public-field holder for one ship entry of an order, pairing ship number and status with an
 * XOrderShipsBerth.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XOrderShips implements Serializable {

    /**
     * id : 4
     * orderNo : 20180119174108646412
     * shipNo : 1
     * status : DELIVERED
     * berth : {"id":2}
     */

    public int id;
    public String orderNo;
    public int shipNo;
    public String status;
    public XOrderShipsBerth berth;

}
