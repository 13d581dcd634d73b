/*
 * Holds one brand with its id, name, goods count and selection flag, plus a list of nested
 * CategoriesBean entries.
 */
package com.veldara.shop.models.response;

import java.util.List;

/**
 * 品牌对象
 *
 */
public class XBrands {

    public Integer id;

    public String name;

    public Integer goodsNumber;

    /**
     * Primitive boolean, so it starts false and has no null state, unlike the boxed fields around
     * it.
     */
    public boolean isSelect;

    public List<CategoriesBean> categories;
    public static class CategoriesBean {
        /**
         * children : null
         * parentId : 12
         * name : 食品酒水
         * goodsNumber : null
         * level2Number : null
         * paramsList : null
         * levelName : 二级分类
         * level : 2
         * id : 17
         * sortNum : 23
         */

        public Object children;
        public Integer parentId;
        public String parentName;
        public String name;
        /**
         * Here goodsNumber is Object, while the brand's own goodsNumber is Integer, so the two
         * need different handling when read.
         */
        public Object goodsNumber;
        public Object level2Number;
        public Object paramsList;
        public String levelName;
        public Integer level;
        public Integer id;
        public Integer sortNum;
    }
}
