/*
 * Sends the camera result back to whoever opened the recording screen. A photo is saved to a file
 * and its path is returned with result code 101, and a video's URL is returned with code 102. Both
 * use the extra "path", and the screen then finishes.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;

import f.l.a.a.util.LogUtils;

public class VideoCaptureListener implements JCameraListener {
    public final VideoRecordingActivity activity;

    public VideoCaptureListener(VideoRecordingActivity videoRecordingActivity) {
        this.activity=videoRecordingActivity;
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        String path = FileUtil.saveBitmap("JCamera", bitmap);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        activity.setResult(101, intent);
        activity.finish();
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        // The first frame is saved as well, but its path is not returned to the caller.
        FileUtil.saveBitmap("JCamera", firstFrame);
        LogUtils.logInfo("CJT", "url = " + url);
        Intent intent = new Intent();
        intent.putExtra("path", url);
        activity.setResult(102, intent);
        activity.finish();
    }
}
