/*
 * Holds a user's id, name, token, phone, score, remark, ID number and balance, all as strings, so
 * numeric values need parsing.
 */
package com.veldara.shop.models.response;

public class XLoginResult {
    public String id;
    public String realName;
    public String token;
    public String phoneNo;
    public String score;
    public String remark;
    public String idNo;
    public String balance;
}
