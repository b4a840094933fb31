/*
 * Wraps a message string and a nested DataBean of twelve fields, with plain getters and setters
 * and no checks. The top-level msg and DataBean.msg are separate fields and can hold different
 * text.
 */
package com.sc.tengsen.newa_android.entitty;

public class CkeckToken {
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
     * Every field is public and stored as given; nothing here checks format or length.
     */
    public static class DataBean {
        public String id;
        public String code;
        public String phone;
        public String token;
        /**
         * is_confirm is the only int field, so when it is not set it reads 0 rather than null, and
         * that 0 cannot be told apart from an explicit zero.
         */
        public int is_confirm;
        public String res_id;
        /**
         * is_upload is text rather than a number or boolean, so a missing value is null and any
         * comparison must be a string comparison.
         */
        public String is_upload;
        public String page;
        public String url;
        public String notice;
        /**
         * This msg belongs to DataBean and is separate from the outer msg field.
         */
        public String msg;
        public String pay_msg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(int is_confirm) {
            this.is_confirm = is_confirm;
        }

        public String getRes_id() {
            return res_id;
        }

        public void setRes_id(String res_id) {
            this.res_id = res_id;
        }

        public String getIs_upload() {
            return is_upload;
        }

        public void setIs_upload(String is_upload) {
            this.is_upload = is_upload;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getPay_msg() {
            return pay_msg;
        }

        public void setPay_msg(String pay_msg) {
            this.pay_msg = pay_msg;
        }
    }
}
