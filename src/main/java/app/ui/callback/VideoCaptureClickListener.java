/*
 * Camera view click handler that closes the video recording screen without setting a result.
 */
package app.ui.callback;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;

public class VideoCaptureClickListener implements ClickListener {
    public final VideoRecordingActivity activity;

    public VideoCaptureClickListener(VideoRecordingActivity videoRecordingActivity) {
        this.activity=videoRecordingActivity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
