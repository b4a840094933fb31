/*
 * Camera view click handler that only shows a short toast reading "Right". It does not change or
 * close the recording screen.
 */
package app.ui.callback;

import android.widget.Toast;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.sc.tengsen.newa_android.activity.VideoRecordingActivity;

public class VideoRecordingToastListener implements ClickListener {
    public final VideoRecordingActivity activity;

    public VideoRecordingToastListener(VideoRecordingActivity videoRecordingActivity) {
        this.activity=videoRecordingActivity;
    }

    @Override
    public void onClick() {
        Toast.makeText(activity, "Right", Toast.LENGTH_SHORT).show();
    }
}
