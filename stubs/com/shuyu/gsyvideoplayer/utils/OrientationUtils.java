/*
 * Stand-in for the unserved GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity between
 * portrait and landscape, on a click or (while enabled) with the device's orientation sensor.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * The player argument is never kept or used in this stub, while the library's OrientationUtils
 * uses its player, for example to update the full-screen button when the orientation changes.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener sensorListener;
    private boolean enabled = true;
    private boolean released;
    /** A click chose the orientation: the sensor is ignored until the device agrees with it. */
    private boolean clickPending;
    private int requested;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
        boolean land = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.requested = land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        this.sensorListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                onSensorOrientation(degrees);
            }
        };
        updateSensor();
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
        updateSensor();
    }

    /** Portrait goes to landscape, landscape back to portrait. */
    public void resolveByClick() {
        clickPending = true;
        request(isLand() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait if the screen was turned. */
    public void backToProtVideo() {
        if (isLand()) {
            clickPending = true;
            request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Stops following the sensor for good. */
    public void releaseListener() {
        released = true;
        updateSensor();
    }

    private boolean isLand() {
        return requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    private void request(int orientation) {
        if (requested != orientation) {
            requested = orientation;
            activity.setRequestedOrientation(orientation);
        }
    }

    private void onSensorOrientation(int degrees) {
        if (!enabled || released || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        int wanted;
        if (degrees >= 60 && degrees <= 120) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 240 && degrees <= 300) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (degrees <= 30 || degrees >= 330) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        if (clickPending) {
            if ((wanted != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) == isLand()) {
                clickPending = false;
            }
            return;
        }
        request(wanted);
    }

    private void updateSensor() {
        if (enabled && !released && sensorListener.canDetectOrientation()) {
            sensorListener.enable();
        } else {
            sensorListener.disable();
        }
    }
}
