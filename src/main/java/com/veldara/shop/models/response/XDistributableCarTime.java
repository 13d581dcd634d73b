/*
 * Pairs one date with its list of vehicle time slot entries.
 */
package com.veldara.shop.models.response;

import java.util.List;

//获取车辆可分配时间段
public class XDistributableCarTime {
    public String date;
    public List<XDistributableCarTimeBerths> timeDistributableList;
}
