package com.veldara.shop.models.response;

/**
 * One balance change (api/user/balance/change/list). changeMoneyAmount is signed decimal text such
 * as "12.50" or "-3.00"; type is a code such as "WECHATPAY_RECHARGE". recharge is present only for
 * recharges.
 */
public class XAccountBalance {

    private String type;
    private String changeTime;
    private String changeMoneyAmount;
    private RechargeBean recharge;

    public String getType() {
        return type;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getChangeMoneyAmount() {
        return changeMoneyAmount;
    }

    public RechargeBean getRecharge() {
        return recharge;
    }

    public static class RechargeBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
