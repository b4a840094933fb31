/*
 * Holds two strings, examine_status and model, behind plain getters and setters with no checks, so
 * null or empty values are kept as given.
 */
package com.sc.tengsen.newa_android.entitty;

public class AddBuyDateData {


    public String examine_status;
    public String model;

    public String getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
