/*
 * Holds the latest version reply: msg and a data block. The block has the version name, download
 * url, forced update flag and summary text, all as strings. Getters and setters read or replace
 * fields directly; data is null if it was never set.
 */
package com.sc.tengsen.newa_android.entitty;

/**
 * Latest app version from the server.
 */
public class VersionData {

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

    /**
     * name is the version name, url the download, is_must "1" a forced update.
     */
    public static class DataBean {

        public String name;
        public String url;
        /**
         * is_must is text, so the forced case is the string "1", not a number or a boolean.
         */
        public String is_must;
        public String summary;

        public String getIs_must() {
            return is_must;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getUrl() {
            return url;
        }

        public void setIs_must(String is_must) {
            this.is_must = is_must;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
