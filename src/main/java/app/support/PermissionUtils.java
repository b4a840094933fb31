/*
 * Checks and requests runtime permissions in two fixed groups, storage read/write and phone state.
 * lacksPermissions tells a caller whether a request is needed. requestPermissions then asks for
 * the whole array with one shared request code.
 */
package app.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限检查与申请
 */
public class PermissionUtils {

    /**
     * Both groups are requested with this same code. A result handler must tell them apart by the
     * permissions array it gets back, not by the code.
     */
    public static final int REQUEST_CODE = 100;

    public static final String[] PRIMARY_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] SECONDARY_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE};

    /**
     * True when at least one of permissions is not granted.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array never enters the loop
        // and gives false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
