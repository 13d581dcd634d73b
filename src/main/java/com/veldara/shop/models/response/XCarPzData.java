/*
 * Bundles a QR code string, berth, storehouse and expected truck arrival time.
 */
package com.veldara.shop.models.response;

public class XCarPzData {
    public String qrcodeBase64Str;
    public XPzBerth berth;
    public XPzStorehouse storehouse;
    public String expectedTruckArrivalTime;
}
