/* Stand-in for the unserved CameraLibrary (com.cjt2325.cameralibrary): camera failures. */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
