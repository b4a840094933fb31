/*
 * Holds four strings, title, desc, url and img, behind plain getters and setters with no checks.
 */
package com.sc.tengsen.newa_android.entitty;

public class DoSharePageData {


    public String title;
    public String desc;
    /**
     * url and img are kept as plain text; nothing here checks that they are well formed.
     */
    public String url;
    public String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
