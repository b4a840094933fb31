/*
 * Holds three values, an int images_id, an int flag and an icon_name string, with no msg or data
 * envelope. Both ints default to 0 and icon_name to null until set.
 */
package com.sc.tengsen.newa_android.entitty;

public class MainFourBottomData {
    public int images_id;
    public int flag;
    public String icon_name;

    public int getFlag() {
        return flag;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public int getImages_id() {
        return images_id;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public void setImages_id(int images_id) {
        this.images_id = images_id;
    }
}
