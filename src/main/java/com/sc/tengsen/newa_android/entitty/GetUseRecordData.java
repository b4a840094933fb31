/*
 * Carries a msg string and one DataBean holding year and month strings plus a list of ListBean
 * rows, each a day string and an int min. Values only pass through public fields and their plain
 * accessors. Any date built from year, month and day must be assembled and parsed by callers.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class GetUseRecordData {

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
         * year and month are strings, not numbers, so arithmetic on them needs parsing first, and
         * an unset value is null.
         */
        public String year;
        public String month;
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public static class ListBean {

            public String day;
            /**
             * min is a primitive int, so a row whose value was never set reads as 0, the same as a
             * real zero.
             */
            public int min;

            public String getDay() {
                return day;
            }

            public int getMin() {
                return min;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setMin(int min) {
                this.min = min;
            }
        }
    }
}
