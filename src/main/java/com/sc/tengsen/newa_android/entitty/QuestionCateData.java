/*
 * Carries a msg string and a list of entries, each an id and name string plus an int flag.
 * Accessors read and write the public fields directly.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class QuestionCateData {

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
        public String name;
        /**
         * flag is a primitive int, so an entry whose flag was never set reads as 0; it is also
         * writable through setFlag at any time, so its value reflects the last call.
         */
        public int flag;

        public int getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
