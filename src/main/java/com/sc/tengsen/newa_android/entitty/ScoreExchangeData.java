/*
 * Holds the reply of a paid exchange as three nested levels: the top carries msg and data, data
 * carries pay_msg, and pay_msg carries the payment fields. A caller reaches a value through
 * getData().getPay_msg() and then that field's getter. Each level is null until set, so the chain
 * needs a check at each step. Getters and setters read or replace fields directly.
 */
package com.sc.tengsen.newa_android.entitty;

/**
 * Reply of a paid exchange: the payment parameters the pay SDKs are started with.
 */
public class ScoreExchangeData {

    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * pay_msg is the only payload of data, so every payment parameter sits one level below it.
         */
        public PayMsgBean pay_msg;

        public PayMsgBean getPay_msg() {
            return pay_msg;
        }

        public void setPay_msg(PayMsgBean pay_msg) {
            this.pay_msg = pay_msg;
        }

        /**
         * WeChat pay parameters. For Alipay only sign is used; it carries the whole order string.
         */
        public static class PayMsgBean {

            /**
             * All six fields, timestamp included, are kept as strings and passed on as text
             * without converting.
             */
            public String appid;
            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            public String sign;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
