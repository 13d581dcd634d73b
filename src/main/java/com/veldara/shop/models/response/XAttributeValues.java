/*
 * Holds one specification entry, an id with an attribute name and value, behind getters that
 * return an empty string in place of null.
 */
package com.veldara.shop.models.response;

//k) 规格
public class XAttributeValues {

    private int id;
    private String attributeName;
    private String attributeValue;

    /**
     * id is a primitive int, so it reads 0 when never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttributeName() {
        if (attributeName == null) {
            return "";
        }
        else {
            return attributeName;
        }
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        if (attributeValue == null) {
            return "";
        }
        else {
            return attributeValue;
        }

    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

}
