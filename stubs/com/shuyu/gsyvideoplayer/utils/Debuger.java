/* Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's debug log. */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfLog(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void printfError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
