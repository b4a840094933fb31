/*
 * Camera picture callback for TakePhotoActivity. It writes the captured bytes to a new .jpg file
 * in the external storage DCIM/Camera folder. It then opens TailoringPhotoActivity with the file
 * path and the activity's camera facing. Unmounted storage and any IOException both end with the
 * same "你的sd卡不可用。" toast and no navigation.
 */
package app.ui.callback;

import android.hardware.Camera;
import android.os.Environment;
import android.widget.Toast;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoActivity;

import app.support.AppHelper;

import f.l.a.a.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PhotoSaveCallback implements Camera.PictureCallback {
    public final TakePhotoActivity activity;
    
    public PhotoSaveCallback(TakePhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(activity.getApplicationContext(), "你的sd卡不可用。", Toast.LENGTH_SHORT).show();
            return;
        }
        
        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        // The name is the current time in milliseconds, so each capture gets a fresh file unless
        // two land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirPath, fileName);
        
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(data);
            } finally {
                fileOutputStream.close();
            }
            LogUtils.logError("保存后的地址", "file:" + file);
            
            Map<String, Object> extras = new HashMap<>();
            extras.put("images_url", file.toString());
            // Appending an empty string turns the facing value into a string, and it is passed on
            // as "is_type".
            extras.put("is_type", TakePhotoActivity.getCameraFacing(activity) + "");
            AppHelper.startActivityWithExtras(activity, TailoringPhotoActivity.class, extras);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "你的sd卡不可用。", Toast.LENGTH_SHORT).show();
        }
    }
}
