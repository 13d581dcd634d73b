/*
 * Public-field holder for one truck entry of an order, with the same fields as XOrderShips and
 * reusing XOrderShipsBerth for its berth.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XOrderTrucks implements Serializable {
    /**
     * orderNo : 20180119174108646412
     * shipNo : 10
     * status : LOADING1
     * berth : {"id":4}
     * id : 3
     */

    public String orderNo;
    public int shipNo;
    public String status;
    public XOrderShipsBerth berth;
    public int id;
}
