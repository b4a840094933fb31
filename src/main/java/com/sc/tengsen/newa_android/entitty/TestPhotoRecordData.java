/*
 * Holds one page of skin test records: msg and a list of entries. Each entry has a date, an order
 * number, a status and a report url, all as strings. Getters and setters read or replace fields
 * directly, and an unset list is null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * One page of skin test records.
 */
public class TestPhotoRecordData {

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

    /**
     * status "0", "1" or "2"; url is the report page.
     */
    public static class DataBean {

        public String date;
        public String order_no;
        /**
         * status is text, so it is matched as "0", "1" or "2" and not as a number.
         */
        public String status;
        public String url;

        public String getDate() {
            return date;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
