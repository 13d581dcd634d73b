/*
 * Holds the result of a recharge: a RechargeBean with the recharge record and a payment string,
 * both behind plain getters and setters. None of the accessors substitutes a default, so either
 * value comes back null when unset.
 */
package com.veldara.shop.models.response;

public class XDepositResult {
    private RechargeBean recharge;
    private String paymentString;

    public RechargeBean getRecharge() {
        return recharge;
    }

    public void setRecharge(RechargeBean recharge) {
        this.recharge = recharge;
    }

    public String getPaymentString() {
        return paymentString;
    }

    public void setPaymentString(String paymentString) {
        this.paymentString = paymentString;
    }

    /**
     * Recharge record with private fields and pass-through accessors. Its amounts and time are
     * Strings, not numbers or dates.
     */
    public static class RechargeBean {
        /**
         * id : 58
         * rechargeSeqNo : RCHGM00000058
         * rechargeMoneyAmount : 32.00
         * method : Alipay
         * paymentMoneyAmount : 32.00
         * rechargeTime : 2017-03-15 14:27:48
         */

        private int id;
        private String rechargeSeqNo;
        /**
         * The amounts are text such as "32.00". Parsing them with new BigDecimal keeps the two
         * decimal places exactly, whereas Float or Double parsing can introduce binary rounding.
         */
        private String rechargeMoneyAmount;
        private String method;
        private String paymentMoneyAmount;
        private String rechargeTime;

        /**
         * id is a primitive int, so it reads 0 when never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRechargeSeqNo() {
            return rechargeSeqNo;
        }

        public void setRechargeSeqNo(String rechargeSeqNo) {
            this.rechargeSeqNo = rechargeSeqNo;
        }

        public String getRechargeMoneyAmount() {
            return rechargeMoneyAmount;
        }

        public void setRechargeMoneyAmount(String rechargeMoneyAmount) {
            this.rechargeMoneyAmount = rechargeMoneyAmount;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getPaymentMoneyAmount() {
            return paymentMoneyAmount;
        }

        public void setPaymentMoneyAmount(String paymentMoneyAmount) {
            this.paymentMoneyAmount = paymentMoneyAmount;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }
    }
}
