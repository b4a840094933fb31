/*
 * Carries a msg string and a list of entries, each with id, title, is_read, create_time, summary
 * and type strings plus a nested ValueBean holding flag and data strings. The nesting runs three
 * levels, from the envelope to DataBean to ValueBean, and each level is a public field with a
 * plain getter and setter. No field is validated or defaulted, so any level can be null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class GetQuestionListData {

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
        public String title;
        /**
         * is_read is kept as a String, not a boolean, so callers must compare its text; an unset
         * value is null rather than false.
         */
        public String is_read;
        /**
         * create_time stays as raw text; nothing here parses or orders it, so sorting by it
         * compares strings.
         */
        public String create_time;
        public String summary;
        /**
         * value is a separate object that stays null until assigned, so reading value.flag on an
         * entry without one throws a NullPointerException.
         */
        public ValueBean value;
        public String type;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public ValueBean getValue() {
            return value;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * ValueBean is a static nested class, so it can be created on its own without an enclosing
         * DataBean instance.
         */
        public static class ValueBean {

            public String flag;
            public String data;

            public String getData() {
                return data;
            }

            public String getFlag() {
                return flag;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
