/*
 * Pairs a message with a list of MemberVipData.DataBean.CouponBean items, reusing that nested type
 * instead of declaring its own.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class CouponListData {
    public String msg;
    public List<MemberVipData.DataBean.CouponBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MemberVipData.DataBean.CouponBean> getData() {
        return data;
    }

    public void setData(List<MemberVipData.DataBean.CouponBean> data) {
        this.data = data;
    }
}
