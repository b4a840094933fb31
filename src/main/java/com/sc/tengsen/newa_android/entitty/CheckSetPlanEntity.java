/*
 * Wraps a response made of a top-level msg and a nested DataBean holding three strings, is_layer,
 * btn and text, each with a plain getter and setter.
 */
package com.sc.tengsen.newa_android.entitty;

public class CheckSetPlanEntity {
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
        /**
         * is_layer is a String, not a boolean, so any test on it is a text comparison, and an
         * absent value is null.
         */
        public String is_layer;
        public String btn;
        public String text;

        public String getIs_layer() {
            return is_layer;
        }

        public void setIs_layer(String is_layer) {
            this.is_layer = is_layer;
        }

        public String getBtn() {
            return btn;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
