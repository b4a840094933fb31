/*
 * Carries a msg string and one DataBean with id, time, is_on and banner strings plus two integer
 * lists, first_plan and last_plan. Getters and setters only pass the public fields through. Lists
 * are kept by reference, so changes made through a returned list change this object too.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class PlanDataentity {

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

        public String id;
        public String time;
        /**
         * is_on is a String, not a boolean, so callers compare its text, and null means unset.
         */
        public String is_on;
        public String banner;
        /**
         * first_plan and last_plan hold boxed Integer values, so an element may be null, and
         * auto-unboxing such an element into an int throws NullPointerException.
         */
        public List<Integer> first_plan;
        public List<Integer> last_plan;

        public String getBanner() {
            return banner;
        }

        public List<Integer> getFirst_plan() {
            return first_plan;
        }

        public String getId() {
            return id;
        }

        public String getIs_on() {
            return is_on;
        }

        public List<Integer> getLast_plan() {
            return last_plan;
        }

        public String getTime() {
            return time;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        /**
         * Stores the caller's list itself, so adding to that list later also changes first_plan
         * here.
         */
        public void setFirst_plan(List<Integer> first_plan) {
            this.first_plan = first_plan;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_on(String is_on) {
            this.is_on = is_on;
        }

        public void setLast_plan(List<Integer> last_plan) {
            this.last_plan = last_plan;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
