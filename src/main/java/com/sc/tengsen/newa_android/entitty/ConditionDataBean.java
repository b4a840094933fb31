/*
 * Wraps a message and a DataBean that holds two int counters and a nested LayerBean of three
 * strings, each behind a plain getter and setter.
 */
package com.sc.tengsen.newa_android.entitty;

public class ConditionDataBean {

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
        /**
         * Both counters are primitive ints, so an unset value reads as 0. Nothing here keeps them
         * non-negative or ties one to the other.
         */
        public int surplus_times;
        public int use_times;
        /**
         * layer stays null until it is set, so getLayer().getUrl() throws NullPointerException
         * when no LayerBean was provided.
         */
        public LayerBean layer;

        public int getSurplus_times() {
            return surplus_times;
        }

        public void setSurplus_times(int surplus_times) {
            this.surplus_times = surplus_times;
        }

        public int getUse_times() {
            return use_times;
        }

        public void setUse_times(int use_times) {
            this.use_times = use_times;
        }

        public LayerBean getLayer() {
            return layer;
        }

        public void setLayer(LayerBean layer) {
            this.layer = layer;
        }

        /**
         * Nested two levels deep, it holds url, text and summary strings with no checks, and any
         * of them can be null.
         */
        public static class LayerBean {
            public String url;
            public String text;
            public String summary;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
