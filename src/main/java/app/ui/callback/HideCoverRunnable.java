/*
 * Runnable that hides the cover image of the activity held by its IsUsingAnimationListener host.
 */
package app.ui.callback;

import android.view.View;

public class HideCoverRunnable implements Runnable {
    public final IsUsingAnimationListener host;

    public HideCoverRunnable(IsUsingAnimationListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The view is reached through the host's activity field, so that activity must still be
        // set when this runs.
        host.activity.imageviewCoverUp.setVisibility(View.GONE);
    }
}
