package com.sc.tengsen.newa_android;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The phone's shared storage (registered in robolectric.properties): mounted, with the camera's
 * DCIM/Camera folder, as on a phone (Robolectric's own answers "removed").
 */
@Implements(Environment.class)
public class StandInStorage extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState() {
        return Environment.MEDIA_MOUNTED;
    }

    @Implementation
    protected static File getExternalStorageDirectory() {
        File root = ShadowEnvironment.getExternalStorageDirectory();
        new File(root, "DCIM/Camera").mkdirs();
        return root;
    }
}
