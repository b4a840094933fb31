package com.sc.tengsen.newa_android;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.cjt2325.cameralibrary.JCameraView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The camera stand-in for android.hardware.Camera (registered in robolectric.properties): it sees
 * the image file the start command's `camera` names (JCameraView.setImageSource). Auto-focus
 * succeeds once the camera sees a picture, and takePicture hands that file's bytes to the shutter
 * and JPEG callbacks, as a camera does after its shutter.
 */
@Implements(Camera.class)
public class StandInCamera extends ShadowCamera {
    @RealObject
    private Camera camera;

    @Implementation
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        new Handler(Looper.getMainLooper()).post(() -> invokeAutoFocusCallback(JCameraView.getImageSource() != null, camera));
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        byte[] picture;
        try {
            picture = Files.readAllBytes(Paths.get(JCameraView.getImageSource()));
        } catch (IOException e) {
            throw new IllegalStateException("the camera sees no picture: " + e);
        }
        if (shutter != null) shutter.onShutter();
        if (jpeg != null) new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(picture, camera));
    }
}
