package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Question search reply; the entries have the question list's item shape (id, title, url).
 */
public class SeachQuestionData {

    public String msg;
    public List<NewQuestionListData.DataBean.ListBean> data;

    public List<NewQuestionListData.DataBean.ListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<NewQuestionListData.DataBean.ListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
