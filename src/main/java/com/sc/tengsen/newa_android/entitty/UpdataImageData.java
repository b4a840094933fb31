package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Upload reply: one url for each uploaded file, in the order sent.
 */
public class UpdataImageData {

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
