/*
 * Runnable that starts the treatment Lottie animation, so the start can be posted or delayed
 * through a handler or view.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;

public class IsUsingAnimationStarter implements Runnable {
    public final IsUsingActivity activity;

    public IsUsingAnimationStarter(IsUsingActivity isUsingActivity) {
        this.activity = isUsingActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.lottieTreatment.playAnimation();
    }
}
