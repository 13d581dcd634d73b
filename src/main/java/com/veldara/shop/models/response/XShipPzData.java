/*
 * Bundles an expected arrival time and a QR code string with the XPzBerth and XPzStorehouse it
 * refers to.
 */
package com.veldara.shop.models.response;

public class XShipPzData {


    /**
     * qrcodeBase64Str : qrcodeBase64Str
     * berth : {"id":2,"berthName":"B"}
     * storehouse : {"id":2,"houseName":"第二号仓库"}
     */

    public String expectedShipArrivalTime;
    public String qrcodeBase64Str;
    public XPzBerth berth;
    public XPzStorehouse storehouse;

}
