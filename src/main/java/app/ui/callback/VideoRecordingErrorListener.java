/*
 * Camera library error listener for the recording screen. A missing audio permission is only
 * logged. Any other camera error returns result code 103 with an empty intent and closes the
 * activity.
 */
package app.ui.callback;

import android.content.Intent;
import android.util.Log;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;

public class VideoRecordingErrorListener implements ErrorListener {
    public final VideoRecordingActivity activity;

    public VideoRecordingErrorListener(VideoRecordingActivity activity) {
        this.activity = activity;
    }

    /**
     * 录音失败
     */
    @Override
    public void AudioPermissionError() {
        Log.e("VideoRecordingActivity", "给点录音权限可以?");
    }

    /**
     * 错误
     */
    @Override
    public void onError() {
        //错误回调
        Log.i("CJT", "camera error");
        Intent intent = new Intent();
        // setResult must come before finish for the caller to receive 103.
        activity.setResult(103, intent);
        activity.finish();
    }
}
