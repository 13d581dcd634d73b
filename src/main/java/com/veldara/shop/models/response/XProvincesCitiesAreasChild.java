/*
 * One node of a region tree: each node carries its own codes and name and a children list of the
 * same type, so provinces, cities and areas nest recursively.
 */
package com.veldara.shop.models.response;

import java.util.List;

public class XProvincesCitiesAreasChild {

    /**
     * code : 110000
     * cityCode : 110100
     * id : 11
     * name : 北京
     * provinceCode : 110000
     * children : [{"code":110101,"cityCode":110100,"id":12,"name":"东成区","provinceCode":110000}]
     */

    public Integer code;
    public Integer cityCode;
    public Integer id;
    public String name;
    public Integer provinceCode;
    public List<XProvincesCitiesAreasChild> children;
}
