/*
 * Public-field holder for a user's profile: identity, phone, name, balance, score, avatar and
 * unread notice count.
 */
package com.veldara.shop.models.response;

public class XUserInfo {
    /**
     * "balance": 0,
     * "score": 0,
     * "unreadNoticeCount": 0
     */
    public String idNo;
    public String phoneNo;
    public String realName;
    /**
     * balance and score are Strings even though the sample shows numbers, so callers must parse
     * them before doing arithmetic.
     */
    public String balance;
    public String score;
    public String avatarUrl;
    public Integer unreadNoticeCount;

    @Override
    public String toString() {
        return "XUserInfo{" +
                "idNo='" + idNo +
                "'phoneNo='" + phoneNo + '\'' +
                ", realName='" + realName + '\'' +
                ", balance=" + balance +
                ", score='" + score + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", unreadNoticeCount='" + unreadNoticeCount + '\'' +
                '}';
    }
}
