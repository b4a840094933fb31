/*
 * Carries a msg string and a data list of plain strings, with no nested bean. The list is stored
 * and returned by reference.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class PinCodeData {

    public String msg;
    public List<String> data;

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
