/*
 * Holds a berth's id and name; XOrderShips, XOrderTrucks and XShipList all reuse it.
 */
package com.veldara.shop.models.response;

public class XOrderShipsBerth {

    /**
     * berthName : A
     * id : 4
     */

    public String berthName;
    public int id;

}
