package com.veldara.shop.utils;

/**
 * App-wide constants. The hosts are read once, when the class loads, from the system properties
 * "veldara.api.host" and "veldara.web.host"; without them they point at the stand-in backend on
 * this machine. Every host ends with "/", and callers append relative paths such as "api/app/...".
 */
public final class Constants {

    private Constants() {
    }

    /**
     * REST API
     */
    public static final class Net {
        /**
         * Base of every REST call, for example API_HOST_PREFIX + "api/app/banners". Also the
         * Retrofit base URL (NetworkConfig), so it must end with "/".
         */
        public static final String API_HOST_PREFIX = System.getProperty("veldara.api.host", "http://localhost:18093/");
    }

    /**
     * H5 pages opened in the web screens
     */
    public static final class WEB_HOST {
        /**
         * Base of the H5 pages, for example API_HOST_PREFIX + "PrivacyClause".
         */
        public static final String API_HOST_PREFIX = System.getProperty("veldara.web.host", Net.API_HOST_PREFIX + "h5/");

        /**
         * 物流页面, the caller appends the order id.
         */
        public static final String LOGISTICS = API_HOST_PREFIX + "Logistics?id=";
    }
}
