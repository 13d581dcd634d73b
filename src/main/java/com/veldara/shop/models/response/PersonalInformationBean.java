/*
 * Holds a user's profile as read from JSON by Gson: identity and display fields, several counts, a
 * nested attention-class record and a list of CircleDetailBean items. Outer fields bind to keys
 * through @SerializedName, while the nested UserAttentionClassDTO has no annotations and relies on
 * its field names. All methods are plain getters and setters with no checks.
 */
package com.veldara.shop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalInformationBean {

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("level")
    private Integer level;
    @SerializedName("memberImgUrl")
    private String memberImgUrl;
    @SerializedName("memberNickName")
    private String memberNickName;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * The three counts are boxed Integers, so an omitted count stays null rather than 0, and
     * unboxing one without a check throws NullPointerException.
     */
    @SerializedName("albumSum")
    private Integer albumSum;
    @SerializedName("userAttentionSum")
    private Integer userAttentionSum;
    @SerializedName("fansSum")
    private Integer fansSum;
    @SerializedName("userAttentionClass")
    private UserAttentionClassDTO userAttentionClass;
    @SerializedName("introduce")
    private String introduce;
    /**
     * whetherOfficial is a primitive int, so a missing or null key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("whetherOfficial")
    private int whetherOfficial;

    /**
     * A missing key leaves this list null rather than empty.
     */
    @SerializedName("userContentDTO")
    private List<CircleDetailBean> userContentDTO;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getWhetherOfficial() {
        return whetherOfficial;
    }

    public void setWhetherOfficial(int whetherOfficial) {
        this.whetherOfficial = whetherOfficial;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getMemberImgUrl() {
        return memberImgUrl;
    }

    public void setMemberImgUrl(String memberImgUrl) {
        this.memberImgUrl = memberImgUrl;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getAlbumSum() {
        return albumSum;
    }

    public void setAlbumSum(Integer albumSum) {
        this.albumSum = albumSum;
    }

    public Integer getUserAttentionSum() {
        return userAttentionSum;
    }

    public void setUserAttentionSum(Integer userAttentionSum) {
        this.userAttentionSum = userAttentionSum;
    }

    public Integer getFansSum() {
        return fansSum;
    }

    public void setFansSum(Integer fansSum) {
        this.fansSum = fansSum;
    }

    public UserAttentionClassDTO getUserAttentionClass() {
        return userAttentionClass;
    }

    public void setUserAttentionClass(UserAttentionClassDTO userAttentionClass) {
        this.userAttentionClass = userAttentionClass;
    }

    public List<CircleDetailBean> getUserContentDTO() {
        return userContentDTO;
    }

    public void setUserContentDTO(List<CircleDetailBean> userContentDTO) {
        this.userContentDTO = userContentDTO;
    }

    public static class UserAttentionClassDTO {

        /**
         * id and userId are Strings here, although the outer userId is an Integer. Gson reads a
         * JSON number into a String field as its text, so 42 arrives as "42".
         */
        private String id;
        private String userAttentionClassId;
        private String userId;
        /**
         * state, remark and version are primitive ints, so null or absent values leave 0, and a
         * non-numeric JSON string makes parsing fail.
         */
        private int state;
        private int remark;
        private int version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserAttentionClassId() {
            return userAttentionClassId;
        }

        public void setUserAttentionClassId(String userAttentionClassId) {
            this.userAttentionClassId = userAttentionClassId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
