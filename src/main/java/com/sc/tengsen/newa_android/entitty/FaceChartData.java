/*
 * Wraps a message and a DataBean of six lists, one of string keys and five of boxed Integer
 * values, each with a plain getter and setter.
 */
package com.sc.tengsen.newa_android.entitty;

import java.util.List;

public class FaceChartData {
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

    /**
     * Nothing here makes the lists the same length. Matching a key to a score by index is only
     * sound after the caller has compared the list sizes.
     */
    public static class DataBean {
        public List<String> key;
        /**
         * Elements are boxed Integer, so a null entry throws NullPointerException when it is
         * unboxed to int.
         */
        public List<Integer> face_color;
        public List<Integer> face_blob;
        public List<Integer> face_roughness;
        public List<Integer> face_texture;
        /**
         * score is an independent list of boxed Integer values, held the same way as the four face
         * lists.
         */
        public List<Integer> score;

        public List<String> getKey() {
            return key;
        }

        public void setKey(List<String> key) {
            this.key = key;
        }

        public List<Integer> getFace_color() {
            return face_color;
        }

        public void setFace_color(List<Integer> face_color) {
            this.face_color = face_color;
        }

        public List<Integer> getFace_texture() {
            return face_texture;
        }

        public void setFace_texture(List<Integer> face_texture) {
            this.face_texture = face_texture;
        }

        public List<Integer> getFace_blob() {
            return face_blob;
        }

        public void setFace_blob(List<Integer> face_blob) {
            this.face_blob = face_blob;
        }

        public List<Integer> getScore() {
            return score;
        }

        public void setScore(List<Integer> score) {
            this.score = score;
        }

        public List<Integer> getFace_roughness() {
            return face_roughness;
        }

        public void setFace_roughness(List<Integer> face_roughness) {
            this.face_roughness = face_roughness;
        }
    }
}
