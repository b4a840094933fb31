/*
 * Carries a msg string and one DataBean with a flat set of string fields plus a nested UrlsBean of
 * nine strings. Every value, even counts, scores and yes/no-looking fields, is typed as String, so
 * numeric or boolean use needs parsing and a null check. Getters and setters only pass the public
 * fields through, with no validation, copying or defaults. Reading anything under urls requires
 * urls to have been set, or the access throws a NullPointerException.
 */
package com.sc.tengsen.newa_android.entitty;

public class MainFourInfoData {

    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        public String id;
        /**
         * score is a String; arithmetic needs Integer.parseInt or similar, which throws
         * NumberFormatException on null-free but non-numeric text and NullPointerException-like
         * failure paths on null, so callers should guard it.
         */
        public String score;
        public String phone;
        public String nickname;
        public String headimg;
        public String sex;
        public String create_time;
        public String address;
        public String birthday;
        public String pn_code;
        public String sn_code;
        public String product_id;
        public String over_time;
        /**
         * is_smart, examine_status and is_pwd are kept as strings, not booleans or enums, so their
         * meaning rests on text comparison done elsewhere.
         */
        public String is_smart;
        public String examine_status;
        public String level_name;
        public String week;
        public String is_pwd;
        /**
         * coupon_num is a String even though it reads as a count; an unset value is null, not 0.
         */
        public String coupon_num;
        /**
         * urls groups link strings in their own object; it stays null until assigned, independent
         * of the other fields.
         */
        public UrlsBean urls;

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExamine_status() {
            return examine_status;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getId() {
            return id;
        }

        public String getIs_pwd() {
            return is_pwd;
        }

        public String getIs_smart() {
            return is_smart;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOver_time() {
            return over_time;
        }

        public String getPhone() {
            return phone;
        }

        public String getPn_code() {
            return pn_code;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getSn_code() {
            return sn_code;
        }

        public UrlsBean getUrls() {
            return urls;
        }

        public String getWeek() {
            return week;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExamine_status(String examine_status) {
            this.examine_status = examine_status;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_pwd(String is_pwd) {
            this.is_pwd = is_pwd;
        }

        public void setIs_smart(String is_smart) {
            this.is_smart = is_smart;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOver_time(String over_time) {
            this.over_time = over_time;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPn_code(String pn_code) {
            this.pn_code = pn_code;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSn_code(String sn_code) {
            this.sn_code = sn_code;
        }

        public void setUrls(UrlsBean urls) {
            this.urls = urls;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        /**
         * UrlsBean is a static nested class, so it can be built and set through setUrls without
         * any DataBean existing first.
         */
        public static class UrlsBean {

            public String activity;
            public String sign;
            /**
             * sign and sign_btn are two separate fields; setting one never updates the other.
             */
            public String sign_btn;
            public String lottery;
            public String back;
            public String record;
            public String info;
            public String share;
            /**
             * level_rule, like every field here, is returned exactly as stored, so an empty or
             * null value reaches callers unchanged.
             */
            public String level_rule;

            public String getActivity() {
                return activity;
            }

            public String getBack() {
                return back;
            }

            public String getInfo() {
                return info;
            }

            public String getLevel_rule() {
                return level_rule;
            }

            public String getLottery() {
                return lottery;
            }

            public String getRecord() {
                return record;
            }

            public String getShare() {
                return share;
            }

            public String getSign() {
                return sign;
            }

            public String getSign_btn() {
                return sign_btn;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }

            public void setBack(String back) {
                this.back = back;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setLevel_rule(String level_rule) {
                this.level_rule = level_rule;
            }

            public void setLottery(String lottery) {
                this.lottery = lottery;
            }

            public void setRecord(String record) {
                this.record = record;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSign_btn(String sign_btn) {
                this.sign_btn = sign_btn;
            }
        }
    }
}
