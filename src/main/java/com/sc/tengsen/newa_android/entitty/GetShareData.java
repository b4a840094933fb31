/*
 * Carries a msg string plus one DataBean with title, summary, url and cover strings. Each of the
 * four accessor pairs maps one-to-one onto a public field with no defaulting. An unset field reads
 * as null and must be checked before use, for example before joining title and summary into one
 * text.
 */
package com.sc.tengsen.newa_android.entitty;

public class GetShareData {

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

        public String title;
        public String summary;
        public String url;
        public String cover;

        public String getCover() {
            return cover;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
