/*
 * Holds the usage video list: msg and a list of entries. Each entry has a title, a cover and a
 * video path, all as strings. Getters and setters read or replace fields directly without copying.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

/**
 * Usage video list.
 */
public class VideoLIstData {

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

        public String title;
        public String cover;
        /**
         * video_path is kept exactly as set; nothing here checks whether it is a full url or a
         * relative path.
         */
        public String video_path;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }
    }
}
