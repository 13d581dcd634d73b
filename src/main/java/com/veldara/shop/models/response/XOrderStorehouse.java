/*
 * Public-field holder for a storehouse's numeric id and its name.
 */
package com.veldara.shop.models.response;

import java.io.Serializable;

public class XOrderStorehouse implements Serializable {

    /**
     * id : 2
     * houseName : 第二号仓库
     */

    public int id;
    public String houseName;

}
