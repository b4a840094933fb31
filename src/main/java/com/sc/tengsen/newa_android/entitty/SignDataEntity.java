/*
 * Holds the sign page reply as nested plain objects. The top carries msg and data. data groups the
 * plan, a list of other users' sign records, the user's own sign state and a list of tip strings.
 * The signed days of the month reuse SignMonthDataEntity.SignListBean, so this reply and the month
 * reply share one day shape. Every flag and count here is a string, so checks compare text such as
 * "1" rather than numbers. Getters and setters read or replace fields directly, and any level left
 * unset is null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Sign page data: the plan, recent sign records of others, the user's own sign state and tips.
 */
public class SignDataEntity {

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

        public PlanBean plan;
        public List<SignLogBean> sign_log;
        public SignDataBean sign_data;
        /**
         * tips holds bare strings, one per tip, in the order the list was set.
         */
        public List<String> tips;

        public PlanBean getPlan() {
            return plan;
        }

        public SignDataBean getSign_data() {
            return sign_data;
        }

        public List<SignLogBean> getSign_log() {
            return sign_log;
        }

        public List<String> getTips() {
            return tips;
        }

        public void setPlan(PlanBean plan) {
            this.plan = plan;
        }

        public void setSign_data(SignDataBean sign_data) {
            this.sign_data = sign_data;
        }

        public void setSign_log(List<SignLogBean> sign_log) {
            this.sign_log = sign_log;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        /**
         * The sign plan: id "0" means no plan, is_on "1" the reminder is on, first_plan and last_plan
         * the week days to sign on.
         */
        public static class PlanBean {

            /**
             * id is a string, so "no plan" is the text "0", not the number 0.
             */
            public String id;
            /**
             * time and week are kept as text; nothing here checks their format.
             */
            public String time;
            public String is_on;
            public String week;
            /**
             * first_plan and last_plan are two separate lists of day strings; nothing here ties
             * their lengths or order together.
             */
            public List<String> first_plan;
            public List<String> last_plan;

            public List<String> getFirst_plan() {
                return first_plan;
            }

            public String getId() {
                return id;
            }

            public String getIs_on() {
                return is_on;
            }

            public List<String> getLast_plan() {
                return last_plan;
            }

            public String getTime() {
                return time;
            }

            public String getWeek() {
                return week;
            }

            public void setFirst_plan(List<String> first_plan) {
                this.first_plan = first_plan;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_on(String is_on) {
                this.is_on = is_on;
            }

            public void setLast_plan(List<String> last_plan) {
                this.last_plan = last_plan;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }

        /**
         * One entry of sign_log: another user's nickname and a score, both as text.
         */
        public static class SignLogBean {

            public String nickname;
            public String score;

            public String getNickname() {
                return nickname;
            }

            public String getScore() {
                return score;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

        /**
         * is_sign "1" means signed today; sign_list holds the signed days of the month.
         */
        public static class SignDataBean {

            public String is_sign;
            /**
             * sign_num is a count held as text, so it must be parsed before any arithmetic.
             */
            public String sign_num;
            public String share_url;
            /**
             * Finding a day means matching its day-of-month text against each item's signDay; the
             * list is not indexed by day.
             */
            public List<SignMonthDataEntity.SignListBean> sign_list;

            public String getIs_sign() {
                return is_sign;
            }

            public String getShare_url() {
                return share_url;
            }

            public List<SignMonthDataEntity.SignListBean> getSign_list() {
                return sign_list;
            }

            public String getSign_num() {
                return sign_num;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setSign_list(List<SignMonthDataEntity.SignListBean> sign_list) {
                this.sign_list = sign_list;
            }

            public void setSign_num(String sign_num) {
                this.sign_num = sign_num;
            }
        }
    }
}
