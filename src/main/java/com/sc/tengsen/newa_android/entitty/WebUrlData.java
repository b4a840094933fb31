package com.sc.tengsen.newa_android.entitty;

/**
 * Page data naming the url to open.
 */
public class WebUrlData {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
