package com.veldara.shop.models.response;

import java.util.List;

/**
 * One day of the pre-sale calendar (app/v2/goods/calendar) with the goods that go on sale then.
 */
public class CalendarResponse {

    private int month;
    private int day;
    private List<XGoodsDetail> goodsDTOList;

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public List<XGoodsDetail> getGoodsDTOList() {
        return goodsDTOList;
    }
}
