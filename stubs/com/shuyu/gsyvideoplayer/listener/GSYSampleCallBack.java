/*
 * Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): player events, each with
 * the URL and then (title, player) as objects. Empty bodies: subclasses override what they need.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
