/*
 * Public fields are bound by their names, and isSelect defaults to false when the JSON omits it.
 */
package com.veldara.shop.models.response;

public class ReportBean {
    public int id;
    public String createdDate;
    public String lastModifiedDate;

    public String name;
    public int state;

    public String remark;
    public int version;

    public boolean isSelect;
}
