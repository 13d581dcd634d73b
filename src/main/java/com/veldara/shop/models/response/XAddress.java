/*
 * Holds one delivery address as parsed data, read through getters only. The region comes as three
 * separate names (province, city and area) beside a contact name, a phone number and a street
 * line.
 */
package com.veldara.shop.models.response;

/**
 * A delivery address as embedded in the user info and in orders.
 */
public class XAddress {

    private int id;
    private String contactName;
    private String mobileNumber;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Street part only, since province, city and area each have their own field.
     */
    private String streetAddress;

    public int getId() {
        return id;
    }

    public String getContactName() {
        return contactName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }
}
