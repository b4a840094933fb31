/*
 * Hosts a JCameraView for taking photos or recording video, and shows it full screen. initViews
 * sets the camera view's save folder, feature value, tip text and media quality, and installs four
 * callbacks that are each built with this activity. The activity lifecycle passes pause and resume
 * on to the camera view. onStart hides the system bars each time the activity becomes visible.
 */
package com.sc.tengsen.newa_android.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseActivity;

import app.ui.callback.VideoRecordingErrorListener;
import app.ui.callback.VideoCaptureListener;
import app.ui.callback.VideoCaptureClickListener;
import app.ui.callback.VideoRecordingToastListener;

import java.io.File;

public class VideoRecordingActivity extends BaseActivity {

    @BindView(R.id.jcameraview)
    public JCameraView jCameraView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recording;
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "JCamera");

        //设置只能录像或只能拍照或两种都可以（默认两种都可以）
        jCameraView.setFeatures(258);
        jCameraView.setTip("长按进入录像模式");

        jCameraView.setMediaQuality(1600000);
        // The error, capture, left-click and right-click callbacks each receive this activity as
        // their link back to the screen.
        jCameraView.setErrorLisenter(new VideoRecordingErrorListener(VideoRecordingActivity.this));
        jCameraView.setJCameraLisenter(new VideoCaptureListener(VideoRecordingActivity.this));
        jCameraView.setLeftClickListener((new VideoCaptureClickListener(VideoRecordingActivity.this)));
        jCameraView.setRightClickListener(new VideoRecordingToastListener(VideoRecordingActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera view gets pause and resume only through these two forwarding calls. Removing
        // either call stops the camera from following the activity lifecycle.
        jCameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏显示
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and above, the immersive sticky flags hide both the status bar and the
            // navigation bar and lay the content out beneath them. These flags are applied again
            // on every onStart.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Below API 19 only the fullscreen flag is set, so the navigation bar stays visible.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

}
