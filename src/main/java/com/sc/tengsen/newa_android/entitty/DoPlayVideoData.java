/*
 * Holds a single path string with a plain getter and setter.
 */
package com.sc.tengsen.newa_android.entitty;

public class DoPlayVideoData {
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
