/*
 * Autofocus callback that takes the picture only after focus succeeds. It uses the activity's
 * shutter and picture callbacks and passes no raw callback. A failed focus takes no photo and
 * starts no retry.
 */
package app.ui.callback;

import android.hardware.Camera;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;

public class TakePhotoAutoFocusListener implements Camera.AutoFocusCallback {
    public final TakePhotoActivity activity;
    
    public TakePhotoAutoFocusListener(TakePhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            TakePhotoActivity.getCamera(activity).takePicture(
                TakePhotoActivity.getShutterCallback(activity),
                null,
                TakePhotoActivity.getPictureCallback(activity)
            );
        }
    }
}
