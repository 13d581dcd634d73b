/*
 * Binds BaseResponse's type parameter to the nested Data class, which holds the update fields as
 * public members named like their keys.
 */
package com.veldara.shop.models.response;

public class UpdateResponse extends BaseResponse<UpdateResponse.Data> {

    public static class Data {

        public int id;
        public int isDelete;
        public int creatorId;
        public String checkTimestamp;
        public int type;
        public int versionCode;
        public String version;
        public String downloadUrl;
        public String appName;
        public String versionDesc;
        /**
         * isForce and isPrompt are ints, so each reads 0 when absent.
         */
        public int isForce;
        public int isPrompt;
    }
}
