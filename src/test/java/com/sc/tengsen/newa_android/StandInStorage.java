package com.sc.tengsen.newa_android;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The phone's shared storage (registered in robolectric.properties): mounted, as on a phone
 * (Robolectric's own answers "removed").
 */
@Implements(Environment.class)
public class StandInStorage extends ShadowEnvironment {

    @Implementation
    protected static String getExternalStorageState() {
        return Environment.MEDIA_MOUNTED;
    }
}
