/*
 * Shutter callback whose onShutter does nothing. The activity reference is only stored.
 */
package app.ui.callback;

import android.hardware.Camera;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;

public class TakePhotoShutterListener implements Camera.ShutterCallback {
    public final TakePhotoActivity activity;
    
    public TakePhotoShutterListener(TakePhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onShutter() {
    }
}
