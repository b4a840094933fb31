package com.sc.tengsen.newa_android.entitty;

/**
 * One face area of the place picker. flag is 1 unselected, 2 selected, 3 already treated.
 */
public class SelectPlaceData {

    public int id;
    public String name;
    public int flag;

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
