/*
 * Holds sixteen string fields named the same as BluetoothCharacteristicDatabean's readings, plus a
 * key field, each behind a plain getter and setter. No code here converts, checks or decodes a
 * value, so every field keeps whatever text was set, and an unset field stays null. The fields are
 * also public, so code can write them directly without going through the setters.
 */
package com.sc.tengsen.newa_android.entitty;

public class BleChsticNetEntity {
    /**
     * position_id is stored here like the others, although BluetoothCharacteristicDatabean's
     * describeMissingField never checks its field of that name and its describe never prints it.
     */
    public String position_id;
    public String last_treatment;
    public String treatment_id;
    public String rf_power_strength;
    public String treatment_duration;
    /**
     * BluetoothCharacteristicDatabean's field of this name is read by formatDateTime as a
     * seven-byte hex time. Here the text is stored without parsing, so whatever form a caller puts
     * in comes back out unchanged.
     */
    public String treatment_date_and_time;
    public String operating_battery_voltage;
    public String idle_battery_voltage;
    public String optimal_temperature_counter;
    public String maximum_temperature_counter;
    public String bad_contact_counter;
    public String average_temperature;
    public String no_motion_counter;
    public String treatment_ended_no_motion;
    /**
     * Like treatment_date_and_time, this is kept as plain text, and no date parsing is applied.
     */
    public String local_time;
    /**
     * Stored as given; the dotted form that formatDottedBytes builds is not applied here.
     */
    public String firmware_version;
    /**
     * key has no counterpart in BluetoothCharacteristicDatabean, and its getter and setter at the
     * end of the class only store and return it.
     */
    public String key ;

    /**
     * Each getter returns the field as stored, so a reading that was never set gives null rather
     * than an empty string.
     */
    public String getPosition_id() {
        return position_id;
    }

    public String getLast_treatment() {
        return last_treatment;
    }

    public String getTreatment_id() {
        return treatment_id;
    }

    public String getRf_power_strength() {
        return rf_power_strength;
    }

    public String getTreatment_duration() {
        return treatment_duration;
    }

    public String getTreatment_date_and_time() {
        return treatment_date_and_time;
    }

    public String getOperating_battery_voltage() {
        return operating_battery_voltage;
    }

    public String getIdle_battery_voltage() {
        return idle_battery_voltage;
    }

    public String getOptimal_temperature_counter() {
        return optimal_temperature_counter;
    }

    public String getMaximum_temperature_counter() {
        return maximum_temperature_counter;
    }

    public String getBad_contact_counter() {
        return bad_contact_counter;
    }

    public String getAverage_temperature() {
        return average_temperature;
    }

    public String getNo_motion_counter() {
        return no_motion_counter;
    }

    public String getTreatment_ended_no_motion() {
        return treatment_ended_no_motion;
    }

    public String getLocal_time() {
        return local_time;
    }

    public String getFirmware_version() {
        return firmware_version;
    }

    /**
     * Setters accept any value, including null or empty text, with no format check.
     */
    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setLast_treatment(String last_treatment) {
        this.last_treatment = last_treatment;
    }

    public void setTreatment_id(String treatment_id) {
        this.treatment_id = treatment_id;
    }

    public void setRf_power_strength(String rf_power_strength) {
        this.rf_power_strength = rf_power_strength;
    }

    public void setTreatment_duration(String treatment_duration) {
        this.treatment_duration = treatment_duration;
    }

    public void setTreatment_date_and_time(String treatment_date_and_time) {
        this.treatment_date_and_time = treatment_date_and_time;
    }

    public void setOperating_battery_voltage(String operating_battery_voltage) {
        this.operating_battery_voltage = operating_battery_voltage;
    }

    public void setIdle_battery_voltage(String idle_battery_voltage) {
        this.idle_battery_voltage = idle_battery_voltage;
    }

    public void setOptimal_temperature_counter(String optimal_temperature_counter) {
        this.optimal_temperature_counter = optimal_temperature_counter;
    }

    public void setMaximum_temperature_counter(String maximum_temperature_counter) {
        this.maximum_temperature_counter = maximum_temperature_counter;
    }

    public void setBad_contact_counter(String bad_contact_counter) {
        this.bad_contact_counter = bad_contact_counter;
    }

    public void setAverage_temperature(String average_temperature) {
        this.average_temperature = average_temperature;
    }

    public void setNo_motion_counter(String no_motion_counter) {
        this.no_motion_counter = no_motion_counter;
    }

    public void setTreatment_ended_no_motion(String treatment_ended_no_motion) {
        this.treatment_ended_no_motion = treatment_ended_no_motion;
    }

    public void setLocal_time(String local_time) {
        this.local_time = local_time;
    }

    public void setFirmware_version(String firmware_version) {
        this.firmware_version = firmware_version;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
