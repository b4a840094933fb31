/*
 * Carries a msg string plus a single DataBean, not a list, holding video, cover and url strings.
 * Every accessor only returns or assigns its public field. So data, and each string inside it,
 * reads as null until something sets it, and callers must check before dereferencing.
 */
package com.sc.tengsen.newa_android.entitty;

public class GetHelpInfoData {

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

        public String video;
        public String cover;
        public String url;

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo() {
            return video;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
