package com.veldara.shop.models.parser;

import java.util.List;

/**
 * One page of a paged old-api list, the data of the envelope read by asResponse2:
 * {"totalPage": n, "totalCount": n, "data": [...]}.
 */
public class PageList<T> {

    private int totalPage;
    private int totalCount;
    private List<T> data;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getData() {
        return data;
    }
}
