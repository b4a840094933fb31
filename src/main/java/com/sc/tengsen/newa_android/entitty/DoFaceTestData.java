/*
 * Wraps a message and a DataBean that holds a url string and an int status, with plain getters and
 * setters.
 */
package com.sc.tengsen.newa_android.entitty;

public class DoFaceTestData {
    public String msg;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String url;
        /**
         * status is a primitive int, so an unset value reads as 0 and cannot be told apart from an
         * explicit zero.
         */
        public int status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
