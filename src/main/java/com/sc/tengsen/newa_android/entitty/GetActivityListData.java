/*
 * Carries a list-style response, a msg string plus a data list whose entries each hold an id, a
 * cover and a url as strings. The fields are public, and each getter or setter reads or writes
 * that same field without checks. A new instance has a null data list until one is assigned.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class GetActivityListData {

    public String msg;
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

        public String id;
        public String cover;
        public String url;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
