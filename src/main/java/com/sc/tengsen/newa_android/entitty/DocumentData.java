/*
 * Wraps a message and a DataBean of four strings, each with a plain getter and setter and no
 * checks, so any value not set is null.
 */
package com.sc.tengsen.newa_android.entitty;

public class DocumentData {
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

    /**
     * The four fields are independent text values; nothing here ties them together or checks their
     * form.
     */
    public static class DataBean {
        /**
         * Stored exactly as given, so an empty string and null stay distinct.
         */
        public String user_protocol;
        public String privacy_policy;
        public String face_test_explain;
        /**
         * Read through getTmall_url and stored the same way as the other three fields.
         */
        public String tmall_url;

        public String getUser_protocol() {
            return user_protocol;
        }

        public void setUser_protocol(String user_protocol) {
            this.user_protocol = user_protocol;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getFace_test_explain() {
            return face_test_explain;
        }

        public void setFace_test_explain(String face_test_explain) {
            this.face_test_explain = face_test_explain;
        }

        public String getTmall_url() {
            return tmall_url;
        }

        public void setTmall_url(String tmall_url) {
            this.tmall_url = tmall_url;
        }
    }
}
