/*
 * Carries a msg string and a list of entries, each an id and an imgs string. The accessors only
 * return or assign the public fields, and a list set through setData is stored by reference, so
 * later changes to the caller's list show through.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class LookNewPhotoData {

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

    public static class DataBean {

        public String id;
        public String imgs;

        public String getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }
}
