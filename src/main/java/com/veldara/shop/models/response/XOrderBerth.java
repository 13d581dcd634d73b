/*
 * Holds a berth's numeric id and name, and is Serializable so it can be nested inside serializable
 * orders.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XOrderBerth implements Serializable {

    public int id;
    public String berthName;

}
