/*
 * Carries a msg string and one DataBean that pairs a prev_date string with a list of ListBean
 * rows, each a date string and an int score. Access is by plain public fields or by matching
 * getters and setters. Nothing orders, parses or sums the rows.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class GetTestDateRecordData {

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

        /**
         * prev_date is plain text next to the list; no link between it and the dates in list is
         * kept here.
         */
        public String prev_date;
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getPrev_date() {
            return prev_date;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPrev_date(String prev_date) {
            this.prev_date = prev_date;
        }

        public static class ListBean {

            public String date;
            /**
             * score is a primitive int, so an unset score reads as 0 and cannot be told apart from
             * a real zero.
             */
            public int score;

            public String getDate() {
                return date;
            }

            public int getScore() {
                return score;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
