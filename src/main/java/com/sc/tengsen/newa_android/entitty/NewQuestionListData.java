/*
 * Carries a msg string and one DataBean that pairs a single cate string with a list of ListBean
 * entries, each an id, title and url. The cate value belongs to the DataBean, not to each row, so
 * every entry in list shares it. All members are public fields with plain getters and setters.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class NewQuestionListData {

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
         * cate is one string for the whole list; rows carry no category of their own.
         */
        public String cate;
        /**
         * list stays null until assigned, and setList keeps the given reference rather than
         * copying it.
         */
        public List<ListBean> list;

        public String getCate() {
            return cate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean is a static nested class, so rows can be created without a DataBean instance.
         */
        public static class ListBean {

            public String id;
            public String title;
            public String url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
