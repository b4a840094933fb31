/*
 * Holds treatment history as plain objects: msg and data. data has a list of temperature ranges,
 * one per stored treatment, and the prev_data block of the last treatment. TemperatureBean mixes
 * reply fields, which are id, max and min as strings, with an int type set by the app. Getters and
 * setters read or replace fields directly, and unset levels are null.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Treatment history: the temperature range of each stored treatment and the last treatment.
 */
public class UsingOldTreatmentEntity {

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

    /**
     * prev_data is the last treatment, null when there is none.
     */
    public static class DataBean {

        public List<TemperatureBean> temperature;
        /**
         * Callers must check prev_data for null before reading any of its fields.
         */
        public PrevDataBean prev_data;

        public PrevDataBean getPrev_data() {
            return prev_data;
        }

        public List<TemperatureBean> getTemperature() {
            return temperature;
        }

        public void setPrev_data(PrevDataBean prev_data) {
            this.prev_data = prev_data;
        }

        public void setTemperature(List<TemperatureBean> temperature) {
            this.temperature = temperature;
        }

        /**
         * type is set by the app, not sent: 0 a stored record, 1 the current treatment.
         */
        public static class TemperatureBean {

            public String id;
            /**
             * max and min are text; compare them only after parsing, since string order puts "9"
             * above "10".
             */
            public String max;
            public String min;
            /**
             * type defaults to 0, so an entry made without setType counts as a stored record until
             * it is set to 1.
             */
            public int type;

            public String getId() {
                return id;
            }

            public String getMax() {
                return max;
            }

            public String getMin() {
                return min;
            }

            public int getType() {
                return type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The last treatment's position, average temperature, battery voltage and duration. These
         * are the same values a TreatemntDetailsData use carries, without its number and creation
         * time.
         */
        public static class PrevDataBean {

            public String position;
            public String average_temperature;
            public String operating_battery_voltage;
            public String treatment_duration;

            public String getAverage_temperature() {
                return average_temperature;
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
