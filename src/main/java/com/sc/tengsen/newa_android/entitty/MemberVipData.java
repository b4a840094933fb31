/*
 * Carries a msg string and one DataBean that bundles three single objects, user, banner and sign,
 * with two lists, product and coupon. Each nested type is a static class of public string fields
 * with plain getters and setters. Nothing links the nested objects: the score in UserBean,
 * SignBean, ProductBean and CouponBean are four independent fields, so setting one leaves the
 * others as they were. Any of the five DataBean members may be null, and each must be checked
 * separately before its fields are read.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class MemberVipData {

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

        /**
         * user, banner and sign are single objects while product and coupon are lists, so the
         * lists may be null, empty or many entries long, and callers must handle all three.
         */
        public UserBean user;
        public BannerBean banner;
        public SignBean sign;
        /**
         * The setters for product and coupon store the given list reference itself, so later
         * changes to the caller's list are visible here.
         */
        public List<ProductBean> product;
        public List<CouponBean> coupon;

        public BannerBean getBanner() {
            return banner;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public SignBean getSign() {
            return sign;
        }

        public UserBean getUser() {
            return user;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public void setSign(SignBean sign) {
            this.sign = sign;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * CouponBean keeps all eleven values as strings, including max_num, stock and money, so
         * any comparison such as stock against zero needs parsing first.
         */
        public static class CouponBean {

            public String id;
            public String score;
            public String max_num;
            public String stock;
            public String name;
            public String start_time;
            public String end_time;
            public String money;
            /**
             * condition is free text here; nothing checks it against money or any other field.
             */
            public String condition;
            /**
             * res_id and res_msg are plain strings stored alongside the coupon data, with no check
             * that they agree with each other.
             */
            public String res_id;
            public String res_msg;

            public String getCondition() {
                return condition;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getMax_num() {
                return max_num;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getRes_id() {
                return res_id;
            }

            public String getRes_msg() {
                return res_msg;
            }

            public String getScore() {
                return score;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStock() {
                return stock;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMax_num(String max_num) {
                this.max_num = max_num;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRes_id(String res_id) {
                this.res_id = res_id;
            }

            public void setRes_msg(String res_msg) {
                this.res_msg = res_msg;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }

        /**
         * ProductBean holds eight strings; score and money are text, so an unset or non-numeric
         * value surfaces only when a caller parses it.
         */
        public static class ProductBean {

            public String id;
            public String name;
            public String score;
            public String money;
            public String cover;
            /**
             * errmsg is just another stored string; this class never reads it to decide anything.
             */
            public String errmsg;
            public String url;
            /**
             * is_address is a String, not a boolean, so callers must compare its text, and null
             * means it was never set.
             */
            public String is_address;

            public String getCover() {
                return cover;
            }

            public String getErrmsg() {
                return errmsg;
            }

            public String getId() {
                return id;
            }

            public String getIs_address() {
                return is_address;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getUrl() {
                return url;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setErrmsg(String errmsg) {
                this.errmsg = errmsg;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_address(String is_address) {
                this.is_address = is_address;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * SignBean keeps step, score and progress as strings, so using progress as a number, for
         * example for a progress bar, needs parsing and a null check first.
         */
        public static class SignBean {

            public String step;
            public String score;
            public String progress;
            public String url;
            /**
             * sign_btn here is a separate field from sign_btn in MainFourInfoData's UrlsBean;
             * neither class copies from the other.
             */
            public String sign_btn;

            public String getProgress() {
                return progress;
            }

            public String getScore() {
                return score;
            }

            public String getSign_btn() {
                return sign_btn;
            }

            public String getStep() {
                return step;
            }

            public String getUrl() {
                return url;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSign_btn(String sign_btn) {
                this.sign_btn = sign_btn;
            }

            public void setStep(String step) {
                this.step = step;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * BannerBean is one object, not a list, so at most one id, image and url triple is held
         * per response.
         */
        public static class BannerBean {

            public String id;
            public String image;
            public String url;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * UserBean mixes the score string with three separate url strings; each is stored and
         * returned as given.
         */
        public static class UserBean {

            public String nickname;
            /**
             * score here is a String, and it is kept apart from the score fields of the other
             * nested classes.
             */
            public String score;
            public String record_url;
            public String rule_url;
            public String score_log_url;

            public String getNickname() {
                return nickname;
            }

            public String getRecord_url() {
                return record_url;
            }

            public String getRule_url() {
                return rule_url;
            }

            public String getScore() {
                return score;
            }

            public String getScore_log_url() {
                return score_log_url;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRecord_url(String record_url) {
                this.record_url = record_url;
            }

            public void setRule_url(String rule_url) {
                this.rule_url = rule_url;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setScore_log_url(String score_log_url) {
                this.score_log_url = score_log_url;
            }
        }
    }
}
