/*
 * Holds device use records grouped by day: msg and a list of day entries. Each day has its date,
 * an is_cur marker and a child list of single uses. A caller walks the days and then each day's
 * child list. Every measured value on a use is a string, so numbers must be parsed before any
 * math. Getters and setters read or replace fields directly, and unset lists are null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Device use records grouped by day.
 */
public class TreatemntDetailsData {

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
     * One day of device use; is_cur 1 marks the requested day.
     */
    public static class DataBean {

        public String date;
        /**
         * is_cur is an int, unlike the string flags of the other replies, so it is compared as 1
         * rather than "1". It is 0 when never set.
         */
        public int is_cur;
        public List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public String getDate() {
            return date;
        }

        public int getIs_cur() {
            return is_cur;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIs_cur(int is_cur) {
            this.is_cur = is_cur;
        }

        /**
         * One use on that day: number, position, average temperature, battery voltage while
         * running, duration and creation time. All are text, with no units fixed here.
         */
        public static class ChildBean {

            public String number;
            public String position;
            public String average_temperature;
            public String operating_battery_voltage;
            public String treatment_duration;
            public String create_time;

            public String getAverage_temperature() {
                return average_temperature;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNumber() {
                return number;
            }

            public String getOperating_battery_voltage() {
                return operating_battery_voltage;
            }

            public String getPosition() {
                return position;
            }

            public String getTreatment_duration() {
                return treatment_duration;
            }

            public void setAverage_temperature(String average_temperature) {
                this.average_temperature = average_temperature;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setOperating_battery_voltage(String operating_battery_voltage) {
                this.operating_battery_voltage = operating_battery_voltage;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setTreatment_duration(String treatment_duration) {
                this.treatment_duration = treatment_duration;
            }
        }
    }
}
