/*
 * Holds a member's profile, account and consumption figures as public fields, with the login
 * account nested as UserBean and an XAddress. Counts and amounts mix Integer and Object types.
 * Some dates appear both as raw strings and as separate Str variants such as createdDateStr.
 */
package com.veldara.shop.models.response;

//基本信息返回
public class XApiResultModifyUser{
    public String createdDateStr;
    public Object refundAmount;
    public Object lastConsumeTimeStr;
    public Object firstConsumeTimeStr;
    public Object firstConsumeAmount;
    public Object firstConsumeTime;
    public String createdDate;
    public String phoneNumber;
    public Object lastConsumeTime;
    public String lastModifiedDate;
    public String nickName;
    public String introduce;
    public String birthday;
    public String imgUrl;
    public String memberType;
    public String sex;
    public UserBean user;
    /**
     * Integer counters such as level, score and orderNumber can be null, and unboxing them into
     * int throws NullPointerException.
     */
    public Integer id;
    public Integer level;
    public Integer allOrderNumber;
    public Integer score;
    public Integer integral;
    public Integer orderNumber;
    public Integer consumeAmount;
    public Integer postSaleNumber;
    public Integer whetherOfficial;
    public XAddress address;

    /**
     * Nested account record in which most fields are typed Object, so values such as email or
     * firstName need a cast to String before use.
     */
    public static class UserBean {
        /**
         * createdDate : 2016-12-26T15:10:12+08:00
         * imageUrl : null
         * resetDate : null
         * langKey : zh-cn
         * lastModifiedDate : 2016-12-26T15:10:13+08:00
         * firstName : null
         * lastName : null
         * activated : true
         * tags : null
         * id : 3
         * email : null
         */
        public String createdDate;
        public Object imageUrl;
        public Object resetDate;
        public Object langKey;
        public String lastModifiedDate;
        public Object firstName;
        public Object lastName;
        public Boolean activated;
        public Object tags;
        public Integer id;
        public Object email;
        public String login;
    }

}
