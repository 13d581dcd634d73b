package org.litepal;

import java.util.List;

/**
 * Stand-in for LitePal's {@code org.litepal.FluentQuery}: a small stand-in written for this
 * project. A query built by LitePal.order(...).
 */
public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Every row of modelClass, in the order given to LitePal.order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, orderBy);
    }
}
