package com.veldara.shop.models.response;

//上传头像返回
public class XApiResultUploadHeadPhone{
    /**
     * code : 0
     * message : success
     * data : {"path":"/upload/img72U4YjjTHa/head_portrait.jpg","realName":"avatar.jpg","url":"upload/img72U4YjjTHa/head_portrait.jpg"}
     */
    public Integer code;
    public String message;
    public DataBean data;
    public static class DataBean {
        /**
         * path : /upload/img72U4YjjTHa/head_portrait.jpg
         * realName : avatar.jpg
         * url : upload/img72U4YjjTHa/head_portrait.jpg
         */
        public String path;
        public String realName;
        /**
         * In the sample, url equals path without its leading slash.
         */
        public String url;
    }
}
