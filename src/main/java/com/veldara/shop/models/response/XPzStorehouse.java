/*
 * Storehouse record with a boxed id, a name, and created and updated time strings.
 */
package com.veldara.shop.models.response;

public class XPzStorehouse {


    /**
     * id : 2
     * houseName : 第二号仓库
     */

    public Integer id;
    public String createdTime;
    public String updatedTime;
    public String houseName;

}
