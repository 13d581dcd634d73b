package com.veldara.shop.models.response;

/**
 * 分类对象
 *
 */
public class XCategories {
    /**
     * children : null
     * parentId : 13
     * name : 大卖场
     * goodsNumber : null
     * level2Number : null
     * paramsList : null
     * levelName : 二级分类
     * level : 2
     * id : 19
     * sortNum : 123
     */

    public Object children;
    /**
     * parentId is Object here but Integer in XBrands.CategoriesBean, so do not assume one type
     * when copying between them.
     */
    public Object parentId;
    public String name;
    public Object goodsNumber;
    public Integer level2Number;
    public Object paramsList;
    public String levelName;
    public Integer level;
    public Integer id;
    public Integer sortNum;
    public Object parentName;

    /**
     * isSelect starts false.
     */
    public boolean isSelect;

}
