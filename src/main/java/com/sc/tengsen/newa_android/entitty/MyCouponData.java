/*
 * Carries a msg string and a list of coupon entries. Each entry has eight string fields and one
 * int, is_time. The accessors only read and write the public fields, with no defaults beyond
 * Java's own.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class MyCouponData {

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
         * max, money and value are strings, so any numeric check, for example whether money is
         * below max, needs both parsed first and fails on null or non-numeric text.
         */
        public String max;
        public String money;
        public String type;
        /**
         * start_time and end_time are raw text; nothing here parses them or checks that start
         * comes before end.
         */
        public String start_time;
        public String end_time;
        public String value;
        /**
         * is_time is the only primitive field, so it reads as 0 when never set, while every String
         * field reads as null.
         */
        public int is_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored int directly; a missing value and an explicit 0 give the same result.
         */
        public int getIs_time() {
            return is_time;
        }

        public String getMax() {
            return max;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_time(int is_time) {
            this.is_time = is_time;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
