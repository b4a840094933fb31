package com.sc.tengsen.newa_android.entitty;

/**
 * Page data of the skin test explanation: the url of the page to open.
 */
public class ShowExplainData {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
