/*
 * Groups the time slots for one date, with getters that return an empty string or an empty list
 * instead of null.
 */
package com.veldara.shop.models.response;

import java.util.ArrayList;
import java.util.List;

//a)	获取船舶可分配时间段
public class XDistributableTime {
    /**
     * 可分配的天数
     */
    public String date;

    public List<XDistributableTimeBerths> timeDistributableList;

    public String getDate() {
        if (date == null) {
            return "";
        } else {
            return date;
        }
    }

    /**
     * A new empty list is created on each call when the field is null and is not stored, so items
     * added to it are lost.
     */
    public List<XDistributableTimeBerths> getTimeDistributableList() {
        if (timeDistributableList == null) {
            return new ArrayList<>();
        } else {
            return timeDistributableList;
        }
    }
}
