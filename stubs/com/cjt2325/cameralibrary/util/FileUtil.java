/* Stand-in for the unserved CameraLibrary (com.cjt2325.cameralibrary): saves a bitmap as a JPEG file. */
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the bitmap to [external storage]/dir/picture_[time].jpg and returns the file's path,
     * or "" when there is no bitmap or the file cannot be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
