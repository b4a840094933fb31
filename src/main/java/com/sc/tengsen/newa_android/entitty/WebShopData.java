package com.sc.tengsen.newa_android.entitty;

/**
 * Product the shop page hands over for exchange. money "0.00" means points only, is_address
 * "yes" that a shipping address is needed.
 */
public class WebShopData {

    public String product_id;
    public String score;
    public String money;
    public String is_address;

    public String getIs_address() {
        return is_address;
    }

    public String getMoney() {
        return money;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getScore() {
        return score;
    }

    public void setIs_address(String is_address) {
        this.is_address = is_address;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
