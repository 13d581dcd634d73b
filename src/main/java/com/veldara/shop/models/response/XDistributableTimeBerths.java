/*
 * One slot record whose date, time and hours are all plain strings.
 */
package com.veldara.shop.models.response;

//a)	获取船舶可分配时间段
public class XDistributableTimeBerths {

    public String date;


    /**
     * 可分配的时间段
     */
    public String time;


    /**
     * 可分配的时长
     */
    public String distributableHours;

}
