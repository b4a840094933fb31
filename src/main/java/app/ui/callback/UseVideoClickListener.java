/*
 * Full-screen button listener for the video screen that switches orientation and then opens the
 * player full screen.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;

/**
 * 全屏按钮点击监听
 */
public class UseVideoClickListener implements View.OnClickListener {
    public final UseVideoNewActivity activity;

    public UseVideoClickListener(UseVideoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //直接横屏
        UseVideoNewActivity.getOrientationUtils(activity).resolveByClick();
        activity.videoItemPlayer.startWindowFullscreen(activity, true, true);

    }
}
