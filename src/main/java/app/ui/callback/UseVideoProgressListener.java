/*
 * Progress listener for the help-video player. It only writes each progress update to the player
 * library's debug log and changes no player or activity state.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;

public class UseVideoProgressListener implements GSYVideoProgressListener {
    public final UseVideoNewActivity activity;

    public UseVideoProgressListener(UseVideoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // All four values are logged as reported by the player, with no conversion or rounding.
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }
}
