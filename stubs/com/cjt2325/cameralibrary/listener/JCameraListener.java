/* Stand-in for the unserved CameraLibrary (com.cjt2325.cameralibrary): results of a photo capture or a video recording. */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
