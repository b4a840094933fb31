/*
 * Pairs a flag string with a data string, both stored as given behind plain getters and setters.
 */
package com.sc.tengsen.newa_android.entitty;

public class ExtrasData {
    public String flag;
    public String data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
