/*
 * Wraps a message and a DataBean with four strings, id, model, is_smart and sn_code, which are
 * read and set through plain getters and setters.
 */
package com.sc.tengsen.newa_android.entitty;

/*当前产品信息*/
public class CurproductDataEntity {

    public String msg;
    public DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public String id;
        public String model;
        /**
         * is_smart is text rather than a boolean, so any test on it is a string comparison, and an
         * unset value is null.
         */
        public String is_smart;
        /**
         * Stored exactly as given, with no length or format check.
         */
        public String sn_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getIs_smart() {
            return is_smart;
        }

        public void setIs_smart(String is_smart) {
            this.is_smart = is_smart;
        }

        public String getSn_code() {
            return sn_code;
        }

        public void setSn_code(String sn_code) {
            this.sn_code = sn_code;
        }
    }
}
