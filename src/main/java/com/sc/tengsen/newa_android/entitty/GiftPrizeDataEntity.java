/*
 * Carries a msg string and a list of entries, each with task_id, product_id, imgs, status and url,
 * all strings. The getters and setters only read and assign the public fields, so values pass
 * through unchanged. The data list and every string in it can be null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class GiftPrizeDataEntity {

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

        public String task_id;
        public String product_id;
        /**
         * imgs is a single String, not a list, so any splitting into several values is left to
         * callers.
         */
        public String imgs;
        /**
         * status is text, so callers must compare it with equals rather than ==, and an absent
         * status is null.
         */
        public String status;
        public String url;

        public String getImgs() {
            return imgs;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getStatus() {
            return status;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getUrl() {
            return url;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
