package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * The signed days of one month.
 */
public class SignMonthDataEntity {

    public String msg;
    public List<SignListBean> data;

    public List<SignListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<SignListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * signDay is the day of the month as text.
     */
    public static class SignListBean {

        public String signDay;

        public String getSignDay() {
            return signDay;
        }

        public void setSignDay(String signDay) {
            this.signDay = signDay;
        }
    }
}
