/*
 * Handles the update button on the splash screen. It closes the update dialog, opens url with a
 * view intent so the system picks an app to handle it, and finishes the splash activity. As a
 * result, the app does not go on to the main screen on this path.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SplashActivity;

/**
 * Update dialog button that opens the download address of the new version.
 */
public class SplashUpdateClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final String url;
    public final Dialog dialog;

    public SplashUpdateClickListener(SplashActivity activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The dialog is dismissed first, so it is not left attached to the activity that finish
        // closes next.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        activity.finish();
    }
}
