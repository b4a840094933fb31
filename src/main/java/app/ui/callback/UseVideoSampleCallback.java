/*
 * Player callback for the video screen. Preparation turns on rotation and marks the video as
 * started. Leaving full screen restores orientation through the activity's orientation helper, and
 * the other events only log or delegate.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * 视频控制器监听
 */
public class UseVideoSampleCallback extends GSYSampleCallBack {
    public final UseVideoNewActivity activity;

    public UseVideoSampleCallback(UseVideoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // The first two extra arguments are read, so at least two must be present.
        Debuger.printfError("***** onPrepared **** " + objects[0]);
        Debuger.printfError("***** onPrepared **** " + objects[1]);
        super.onPrepared(url, objects);
        //准备完成后启用旋转
        UseVideoNewActivity.getOrientationUtils(activity).setEnable(true);
        // This flag is set only after preparation has finished.
        UseVideoNewActivity.setVideoStarted(activity, true);
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // Only the default handling runs here.
        super.onAutoComplete(url, objects);
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // The parent runs first, and then the orientation is restored.
        super.onQuitFullscreen(url, objects);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
        // The helper may be null, so the orientation is restored only when it exists.
        if (UseVideoNewActivity.getOrientationUtils(activity) != null) {
            UseVideoNewActivity.getOrientationUtils(activity).backToProtVideo();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // Apart from the parent's handling, entering full screen only logs the first two extras.
        super.onEnterFullscreen(url, objects);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
    }

}
