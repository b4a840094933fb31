package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * One page of the points shop; the entries have the member center's product shape.
 */
public class ScoreProductListData {

    public String msg;
    public List<MemberVipData.DataBean.ProductBean> data;

    public List<MemberVipData.DataBean.ProductBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<MemberVipData.DataBean.ProductBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
