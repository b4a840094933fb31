/*
 * Holds a question list reply as plain fields: msg and a list of title and content pairs. Each
 * getter and setter reads or replaces its field directly, with no copying or checking.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Question list reply: each entry is a title with its answer text.
 */
public class QuestionListData {

    public String msg;
    /**
     * A reference field defaults to null, so data is null until a list is set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        public String title;
        public String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
