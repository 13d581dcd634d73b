/*
 * Berth record whose string getters return an empty string instead of null, while getId returns
 * the boxed id as stored.
 */
package com.veldara.shop.models.response;

public class XPzBerth {

    /**
     * id : 2
     * berthName : B
     */


    public Integer id;
    /**
     * createdTime and updatedTime are public, so direct field reads still see null; only the
     * getters substitute "".
     */
    public String createdTime;
    public String updatedTime;
    public String berthName;

    /**
     * May return null, and unboxing that into an int would throw.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime == null ? "" : createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime == null ? "" : updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getBerthName() {
        return berthName == null ? "" : berthName;
    }

    public void setBerthName(String berthName) {
        this.berthName = berthName;
    }
}
