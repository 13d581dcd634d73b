package com.veldara.shop.models.response;

import java.util.List;

/**
 * A province of the address tree (api/provinces/cities/areas) with its cities, each with its
 * areas. code is the administrative code, e.g. 110000; the address screen turns it into text.
 */
public class XProvincesCitiesAreas {

    public Integer code;
    private String name;
    private List<Citychildern> children;

    public String getName() {
        return name;
    }

    public List<Citychildern> getChildren() {
        return children;
    }

    public static class Citychildern {

        public Integer code;
        private String name;
        private List<Areachildern> children;

        public String getName() {
            return name;
        }

        public List<Areachildern> getChildren() {
            return children;
        }

        public static class Areachildern {

            public Integer code;
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
