/*
 * One vehicle time slot: its date, time and a distributable flag.
 */
package com.veldara.shop.models.response;

//获取车辆可分配时间段
public class XDistributableCarTimeBerths {
    public String date;
    public String time;
    public boolean distributable;
}
