/*
 * Handler subclass that only keeps a reference to the photo tailoring activity and adds no message
 * handling of its own.
 */
package app.ui.callback;

import android.os.Handler;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;

public class TailoringPhotoHandler extends Handler {
    public final TailoringPhotoActivity activity;

    public TailoringPhotoHandler(TailoringPhotoActivity tailoringPhotoActivity) {
        this.activity = tailoringPhotoActivity;
    }
}
