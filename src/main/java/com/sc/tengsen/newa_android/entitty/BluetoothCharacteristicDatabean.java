/*
 * Holds a set of readings as hex text and turns them into readable values. describeMissingField
 * walks the fields in a fixed order and returns the BleUuids entry, as a string, for the first
 * empty one, or "request_finish" once every checked field is set. describe runs each field through
 * a static helper: rotateBytes for numeric readings, formatDateTime for the two seven-byte time
 * fields and formatDottedBytes for the firmware version. formatTimestamp works in the other
 * direction, packing the phone clock into the same seven-part layout that parseDate and
 * formatDateTime read back.
 */
package com.sc.tengsen.newa_android.entitty;

import android.text.TextUtils;

import app.ble.manager.AppUtils;
import app.ble.manager.BleUuids;
import f.l.a.a.util.HexUtils;
import f.l.a.a.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @describe 蓝牙服务特征值解析的实体
 */
public class BluetoothCharacteristicDatabean {
    /**
     * Every reading field is hex text that the static helpers decode with HexUtils.hexToBytes.
     * position_id is the only field that describeMissingField does not check and describe does not
     * print.
     */
    public String position_id;
    public String last_treatment;
    public String treatment_id;
    public String rf_power_strength;
    public String treatment_duration;
    /**
     * formatDateTime reads this as a seven-byte time; text that decodes to fewer than seven bytes
     * makes it throw ArrayIndexOutOfBoundsException.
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
     * Decoded exactly like treatment_date_and_time, in the same seven-byte layout.
     */
    public String local_time;
    /**
     * describe shows this as the text of each byte joined by dots, through formatDottedBytes,
     * rather than as a number.
     */
    public String firmware_version;

    /**
     * Leaves every field null, so describeMissingField on a new instance returns the
     * lastTreatmentUuid text first.
     */
    public BluetoothCharacteristicDatabean() {}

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

    /*接收没有回应时告知谁没有回应*/
    public String describeMissingField() {
        // The checks run in a fixed order and the first empty field wins. If last_treatment is set
        // and treatment_id is empty, the result is the treatmentIdUuid text even when later fields
        // are empty too. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(getLast_treatment())) {
            return BleUuids.lastTreatmentUuid.toString();
        } else if (TextUtils.isEmpty(getTreatment_id())) {
            return BleUuids.treatmentIdUuid.toString();
        } else if (TextUtils.isEmpty(getRf_power_strength())) {
            return BleUuids.rfPowerStrengthUuid.toString();
        } else if (TextUtils.isEmpty(getTreatment_duration())) {
            return BleUuids.treatmentDurationUuid.toString();
        } else if (TextUtils.isEmpty(getTreatment_date_and_time())) {
            return BleUuids.treatmentDateTimeUuid.toString();
        } else if (TextUtils.isEmpty(getOperating_battery_voltage())) {
            return BleUuids.operatingBatteryVoltageUuid.toString();
        } else if (TextUtils.isEmpty(getIdle_battery_voltage())) {
            return BleUuids.idleBatteryVoltageUuid.toString();
        } else if (TextUtils.isEmpty(getOptimal_temperature_counter())) {
            return BleUuids.optimalTemperatureCounterUuid.toString();
        } else if (TextUtils.isEmpty(getMaximum_temperature_counter())) {
            return BleUuids.maximumTemperatureCounterUuid.toString();
        } else if (TextUtils.isEmpty(getBad_contact_counter())) {
            return BleUuids.badContactCounterUuid.toString();
        } else if (TextUtils.isEmpty(getAverage_temperature())) {
            return BleUuids.averageTemperatureUuid.toString();
        } else if (TextUtils.isEmpty(getNo_motion_counter())) {
            return BleUuids.noMotionCounterUuid.toString();
        } else if (TextUtils.isEmpty(getTreatment_ended_no_motion())) {
            return BleUuids.treatmentEndedNoMotionUuid.toString();
        } else if (TextUtils.isEmpty(getLocal_time())) {
            return BleUuids.localTimeUuid.toString();
        } else if (TextUtils.isEmpty(getFirmware_version())) {
            return BleUuids.firmwareVersionUuid.toString();
        }
        // Reached only when all fifteen checked fields hold text; position_id plays no part in
        // this.
        return "request_finish";
    }

    /**
     * Copies each of the sixteen fields by reference through the setters. A null argument throws
     * NullPointerException at the first getter call.
     */
    public BluetoothCharacteristicDatabean(BluetoothCharacteristicDatabean bluetoothCharacteristicDatabean) {
        setPosition_id(bluetoothCharacteristicDatabean.getPosition_id());
        setLast_treatment(bluetoothCharacteristicDatabean.getLast_treatment());
        setTreatment_id(bluetoothCharacteristicDatabean.getTreatment_id());
        setRf_power_strength(bluetoothCharacteristicDatabean.getRf_power_strength());
        setTreatment_duration(bluetoothCharacteristicDatabean.getTreatment_duration());
        setTreatment_date_and_time(bluetoothCharacteristicDatabean.getTreatment_date_and_time());
        setOperating_battery_voltage(bluetoothCharacteristicDatabean.getOperating_battery_voltage());
        setIdle_battery_voltage(bluetoothCharacteristicDatabean.getIdle_battery_voltage());
        setOptimal_temperature_counter(bluetoothCharacteristicDatabean.getOptimal_temperature_counter());
        setMaximum_temperature_counter(bluetoothCharacteristicDatabean.getMaximum_temperature_counter());
        setBad_contact_counter(bluetoothCharacteristicDatabean.getBad_contact_counter());
        setAverage_temperature(bluetoothCharacteristicDatabean.getAverage_temperature());
        setNo_motion_counter(bluetoothCharacteristicDatabean.getNo_motion_counter());
        setTreatment_ended_no_motion(bluetoothCharacteristicDatabean.getTreatment_ended_no_motion());
        setLocal_time(bluetoothCharacteristicDatabean.getLocal_time());
        setFirmware_version(bluetoothCharacteristicDatabean.getFirmware_version());
    }

    //原数组尾部的一个字节放置在新数组的首部,再按整数转为十六进制字符串,如[0xaa,0xff] -->[0xff,0xaa]
    public static String rotateBytes(String source) {
        // Null or empty input gives null, which describe appends as the text "null".
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        // The decoded array must hold at least one byte, because its last element is read before
        // the loop runs.
        byte[] originalArr = HexUtils.hexToBytes(source);
        int arrLen = originalArr.length;
        byte temp;
        byte[] reverseArr = new byte[arrLen];
        // The last byte goes first and every other byte moves one place right, so bytes [a, b, c]
        // become [c, a, b]. A single byte is left as it was.
        temp = originalArr[arrLen - 1];
        reverseArr[0] = temp;
        for (int i = 1; i < reverseArr.length; i++) {
            reverseArr[i] = originalArr[i - 1];
        }
        // AppUtils.bytesToInt combines the reordered bytes into an int, and HexUtils.intToHex
        // renders it, so the result is hex text, not decimal.
        return String.valueOf(HexUtils.intToHex(AppUtils.bytesToInt(reverseArr)));
    }

    //返回一个int的数值
    public static String parseReversedInt(String source) {
        // Null or empty input returns null, as in rotateBytes.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        byte[] originalArr = HexUtils.hexToBytes(source);
        int arrLen = originalArr.length;
        StringBuilder sb = new StringBuilder();
        // Uses the same order as rotateBytes, the last byte and then the rest, but joins their
        // texts. Bytes [a, b, c] give the texts of c, a and b in that order.
        sb.append(AppUtils.byteToHex(originalArr[arrLen - 1]));
        for (int i = 0; i < arrLen - 1; i++) {
            sb.append(AppUtils.byteToHex(originalArr[i]));
        }
        // Integer.valueOf parses the joined text in base ten, so it succeeds only when every
        // character is a decimal digit and the value fits in an int; otherwise it throws
        // NumberFormatException. Leading zeros are lost in the round trip through int.
        return String.valueOf(Integer.valueOf(sb.toString()));
    }

    /**
     * Builds a multi-line report with one labelled line per reading, in the same order
     * describeMissingField checks them, and ends with the current phone time.
     */
    public String describe() {
        StringBuilder stringBuilder = new StringBuilder();
        // Any empty field prints as "null", because the helper returns null and
        // StringBuilder.append writes that text. Malformed hex can make a helper throw, which
        // stops the whole report.
        stringBuilder.append("latestt treatment :").append(rotateBytes(this.getLast_treatment())).append("\n");
        stringBuilder.append("Treatment_id :").append(rotateBytes(this.getTreatment_id())).append("\n");
        stringBuilder.append("Rf_power_strength :").append(rotateBytes(this.getRf_power_strength())).append("\n");
        stringBuilder.append("Treatment_duration :").append(rotateBytes(this.getTreatment_duration())).append("\n");
        // Passing null as the pattern makes formatDateTime use its default yyyy-MM-dd HH:mm:ss
        // output.
        stringBuilder.append("Treatment_date_and_time :").append(formatDateTime(this.getTreatment_date_and_time(), null)).append("\n");
        stringBuilder.append("Operating_battery_voltage :").append(rotateBytes(this.getOperating_battery_voltage())).append("\n");
        stringBuilder.append("Idle_battery_voltage :").append(rotateBytes(this.getIdle_battery_voltage())).append("\n");
        stringBuilder.append("Optimal_temperature_counter :").append(rotateBytes(this.getOptimal_temperature_counter())).append("\n");
        stringBuilder.append("Maximum_temperature_counter :").append(rotateBytes(this.getMaximum_temperature_counter())).append("\n");
        stringBuilder.append("Bad_contact_counter() :").append(rotateBytes(this.getBad_contact_counter())).append("\n");
        stringBuilder.append("Average_temperature :").append(rotateBytes(this.getAverage_temperature())).append("\n");
        stringBuilder.append("No_motion_counter :").append(rotateBytes(this.getNo_motion_counter())).append("\n");
        stringBuilder.append("Treatment_ended_no_motion :").append(rotateBytes(this.getTreatment_ended_no_motion())).append("\n");
        stringBuilder.append("Local_time :").append(formatDateTime(this.getLocal_time(), null)).append("\n");
        // The firmware version goes through formatDottedBytes rather than rotateBytes, so its
        // bytes keep their original order.
        stringBuilder.append("Firmware_version :").append(formatDottedBytes(this.getFirmware_version())).append("\n");
        // formatTimestamp gives the packed, seconds-first digit string here, not a readable date.
        stringBuilder.append("nowdate :").append(formatTimestamp(System.currentTimeMillis()));

        return stringBuilder.toString();
    }

    //返回一个byte数组中每一个byte拼接另外创建一个字符串,每一个byte使有点(.)分割
    public static String formatDottedBytes(String versionStr) {
        // Null or empty input returns null.
        if (TextUtils.isEmpty(versionStr)) {
            return null;
        }
        byte[] decodes_arrayBefore = HexUtils.hexToBytes(versionStr);
        int len_decodes = decodes_arrayBefore.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len_decodes; i++) {
            sb.append(AppUtils.byteToHex(decodes_arrayBefore[i]));
            // A dot follows every byte except the last, so three bytes give three parts and two
            // dots, and a single byte gives no dot.
            if (i != len_decodes - 1) {
                sb.append(".");
            }
        }
        return String.valueOf(sb.toString());
    }

    /*手机时间戳返回字符串*/
    public static String formatTimestamp(long milis) {
        // Takes epoch milliseconds. SimpleDateFormat uses the device's default time zone, so the
        // same instant packs to different digits in different zones.
        Date date = new Date(milis);
        SimpleDateFormat sdOne = new SimpleDateFormat("yy MM dd HH mm ss");
        //以空格分割字符串
        String sdOneStr = sdOne.format(date);
        // The fixed pattern puts single spaces between six two-digit parts, so the split yields
        // exactly six entries, and each parses as a decimal int.
        String[] split = sdOneStr.split(" ");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        int day = Integer.valueOf(split[2]);
        int hours = Integer.valueOf(split[3]);
        int minutes = Integer.valueOf(split[4]);
        int seconds = Integer.valueOf(split[5]);
        StringBuilder sb = new StringBuilder();
        // Parts go seconds, minutes, hours, a literal "00", day, month, year, each as two decimal
        // digits (one BCD byte). This is the order and form parseDate and formatDateTime read
        // back: second, minute, hour, an unused slot, day, month, year.
        sb.append(String.format("%02d", seconds)).append(String.format("%02d", minutes)).append(String.format("%02d", hours)).
                append("00").append(String.format("%02d", day)).append(String.format("%02d", month)).append(String.format("%02d", year));
        // Every call logs the formatted text next to the packed result under the tag "qt".
        LogUtils.logInfo("qt", "formattime-->" + sdOneStr + "<--ssmmHHddMMyy-->" + sb.toString());
        return sb.toString();
    }

    /*整数转十六进制后交换高低字节,不足4位时在后面补00*/
    public static String formatTwoByteHex(int decodes_int) {
        // Zero returns "0000" at once, before any hex conversion.
        if (decodes_int == 0) {
            return "0000";
        }
        StringBuilder sb = new StringBuilder();
        String temp = HexUtils.intToHex(decodes_int);
        // With four or more hex characters, the first two move to the end: "1a2b" becomes "2b1a",
        // and a five-character "12345" becomes "34512".
        if (temp.length() >= 4) {
            sb.append(temp.substring(2)).append(temp.substring(0, 2));
        } else {
            // Shorter texts get "00" appended whatever their length, so "ff" becomes "ff00" and a
            // three-character "abc" becomes "abc00".
            sb.append(temp).append("00");
        }
        return sb.toString();
    }

    /**
     * Reads the same layout as formatDateTime but returns a Date. It returns null for empty input,
     * for the all-zero fourteen-character text, or when parsing fails.
     */
    public static Date parseDate(String convert) {
        if (TextUtils.isEmpty(convert)) {
            return null;
        }
        // The all-zero fourteen-character text becomes null before any bytes are decoded.
        if (convert.equals("00000000000000")) {
            return null;
        }
        // The text must decode to at least seven bytes, or the reads below throw
        // ArrayIndexOutOfBoundsException. Byte 3 is never read.
        byte[] bytes1 = HexUtils.hexToBytes(convert);
        String second = AppUtils.byteToHex(bytes1[0]);
        String minute = AppUtils.byteToHex(bytes1[1]);
        String hour = AppUtils.byteToHex(bytes1[2]);
        // The variable d, which holds byte 5, fills the MM slot of the pattern below, and month,
        // which holds byte 4, fills the dd slot. This matches formatTimestamp, which writes the
        // day at byte 4 and the month at byte 5.
        String d = AppUtils.byteToHex(bytes1[5]);
        String month = AppUtils.byteToHex(bytes1[4]);
        String year = String.valueOf(AppUtils.byteToHex(bytes1[6]));
        String timeStr = year + "-" + d + "-" + month + " " + hour + ":" + minute + ":" + second;
        // SimpleDateFormat places a two-digit yy in a century near the current date. Its default
        // lenient mode rolls out-of-range fields over instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            parse = format.parse(timeStr);
        } catch (ParseException e) {
            // A parse failure is only printed, so parse stays null and null is returned.
            e.printStackTrace();
        }
        return parse;
    }

    /*将收取到的16进制时间字符串转换未标准时间*/
    public static String formatDateTime(String convert, String pattern) {
        // Null or empty input returns null, which describe then prints as "null".
        if (TextUtils.isEmpty(convert)) {
            return null;
        }
        // Unlike parseDate, the all-zero text yields a fixed placeholder string instead of null.
        if (convert.equals("00000000000000")) {
            return "0000-00-00 00:00:00";
        }
        // Decoding follows parseDate step for step: at least seven bytes, byte 5 as the month,
        // byte 4 as the day and byte 6 as the year.
        byte[] bytes1 = HexUtils.hexToBytes(convert);
        String second = AppUtils.byteToHex(bytes1[0]);
        String minute = AppUtils.byteToHex(bytes1[1]);
        String hour = AppUtils.byteToHex(bytes1[2]);
        String d = AppUtils.byteToHex(bytes1[5]);
        String month = AppUtils.byteToHex(bytes1[4]);
        String year = String.valueOf(AppUtils.byteToHex(bytes1[6]));
        String timeStr = year + "-" + d + "-" + month + " " + hour + ":" + minute + ":" + second;
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            parse = format.parse(timeStr);
            // A null or empty pattern falls back to four-digit-year output. Any other pattern goes
            // straight to SimpleDateFormat, which throws IllegalArgumentException if the pattern
            // is invalid.
            SimpleDateFormat format2 = new SimpleDateFormat(TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm:ss" : pattern);
            timeStr = format2.format(parse);
        } catch (ParseException e) {
            // A parse failure returns null here rather than the partly built text.
            e.printStackTrace();
            return null;
        }
        return timeStr;
    }

}
