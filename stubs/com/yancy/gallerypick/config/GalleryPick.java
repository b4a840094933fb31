/* Stand-in for the unserved library GalleryPick (com.yancy.gallerypick): a small working replacement with only the members this app calls. */
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import com.cjt2325.cameralibrary.JCameraView;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Opens a list dialog of the picture files found under external storage (DCIM, Pictures, the
 * config's filePath and the storage root), newest first. One picture is picked with a tap (and
 * cropped when the config asks for it); several are ticked and confirmed with "确定". The
 * callback gets onStart, then onSuccess(paths) or onCancel, then onFinish. With isOpenCamera the
 * camera takes the picture instead: what the camera stand-in (JCameraView.setImageSource) sees is
 * kept in DCIM/Camera, as a camera app would, and cropped when asked (onCancel when it sees
 * nothing). isShowCamera changes nothing here.
 */
public class GalleryPick {

    private static final int MAX_DEPTH = 4;
    private static final int MAX_FILES = 1000;

    private static GalleryPick instance;

    private GalleryConfig galleryConfig;

    public static synchronized GalleryPick getInstance() {
        if (instance == null) {
            instance = new GalleryPick();
        }
        return instance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig galleryConfig) {
        this.galleryConfig = galleryConfig;
        return this;
    }

    public GalleryConfig getGalleryConfig() {
        return galleryConfig;
    }

    /**
     * The library opens its own picking screen with a grid of thumbnails. This stub instead shows
     * an AlertDialog list of file names.
     */
    public void open(final Activity activity) {
        final GalleryConfig config = galleryConfig;
        if (config == null) {
            throw new IllegalStateException("GalleryPick.setGalleryConfig(...) must be called before open()");
        }
        final IHandlerCallBack callBack = config.getIHandlerCallBack() != null
                ? config.getIHandlerCallBack() : new SilentCallBack();
        callBack.onStart();
        if (config.isOpenCamera()) {
            // The library takes camera shots with the device's camera app. Here no camera runs:
            // the picture is a copy of the file JCameraView.getImageSource names.
            String photo = takePhoto(JCameraView.getImageSource());
            if (photo != null && config.isCrop()) {
                // The library lets the user choose the crop area on an interactive crop screen.
                // Here the centre is cut at once, with no user input.
                photo = cropToFile(activity, photo, config);
            }
            finishOnce(new boolean[]{false}, callBack, photo == null ? null : Collections.singletonList(photo));
            return;
        }

        // The list comes from walking a few folders on disk, at most MAX_DEPTH levels deep and
        // MAX_FILES files, not from the media store the library lists. Pictures outside these
        // folders never appear.
        final List<File> images = findImages(config.getFilePath());
        String[] labels = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            File file = images.get(i);
            File parent = file.getParentFile();
            labels[i] = (parent != null ? parent.getName() + "/" : "") + file.getName();
        }

        final boolean[] finished = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishOnce(finished, callBack, null);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finishOnce(finished, callBack, null);
            }
        });

        if (images.isEmpty()) {
            builder.setTitle("选择图片").setMessage("没有找到图片");
        } else if (!config.isMultiSelect()) {
            builder.setTitle("选择图片");
            builder.setItems(labels, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String path = images.get(which).getAbsolutePath();
                    if (config.isCrop()) {
                        path = cropToFile(activity, path, config);
                    }
                    List<String> result = new ArrayList<>();
                    result.add(path);
                    finishOnce(finished, callBack, result);
                    dialog.dismiss();
                }
            });
        } else {
            final int max = config.getMaxSize();
            final boolean[] checked = new boolean[images.size()];
            int count = 0;
            for (int i = 0; i < images.size() && count < max; i++) {
                if (config.getPathList().contains(images.get(i).getAbsolutePath())) {
                    checked[i] = true;
                    count++;
                }
            }
            builder.setTitle("选择图片（最多" + max + "张）");
            builder.setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    checked[which] = isChecked;
                    if (isChecked && countChecked(checked) > max) {
                        checked[which] = false;
                        ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        Toast.makeText(activity, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    List<String> result = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            result.add(images.get(i).getAbsolutePath());
                        }
                    }
                    finishOnce(finished, callBack, result.isEmpty() ? null : result);
                }
            });
        }
        builder.show();
    }

    private static int countChecked(boolean[] checked) {
        int count = 0;
        for (boolean c : checked) {
            if (c) {
                count++;
            }
        }
        return count;
    }

    /** Reports the result (null = cancelled) and onFinish, once per session. */
    private static void finishOnce(boolean[] finished, IHandlerCallBack callBack, List<String> result) {
        if (finished[0]) {
            return;
        }
        finished[0] = true;
        if (result == null) {
            callBack.onCancel();
        } else {
            callBack.onSuccess(result);
        }
        callBack.onFinish();
    }

    /** Copies the picture the camera sees into DCIM/Camera; null when it sees nothing. */
    static String takePhoto(String source) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (source == null || !new File(source).isFile() || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        String name = new File(source).getName();
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg"));
        try {
            Files.copy(new File(source).toPath(), photo.toPath());
            return photo.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Picture files under DCIM, Pictures, the config folder and the storage root, newest first. */
    static List<File> findImages(String filePath) {
        File root = Environment.getExternalStorageDirectory();
        List<File> folders = new ArrayList<>();
        folders.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        folders.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        if (filePath != null && root != null) {
            folders.add(new File(root, filePath));
        }
        folders.add(root);
        Map<String, File> found = new LinkedHashMap<>();
        for (File folder : folders) {
            collect(folder, 0, found);
        }
        List<File> images = new ArrayList<>(found.values());
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }

    private static void collect(File folder, int depth, Map<String, File> found) {
        if (folder == null || depth > MAX_DEPTH || found.size() >= MAX_FILES) {
            return;
        }
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                if (!(depth == 0 && name.equals("Android"))) {
                    collect(child, depth + 1, found);
                }
            } else if (isImage(name) && child.length() > 0) {
                found.put(child.getAbsolutePath(), child);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp");
    }

    /**
     * Crops the centre of the picture to the config's aspect ratio, scales it down to fit
     * maxWidth x maxHeight and writes a JPEG into the config folder (or the app's own storage).
     * Returns the new file's path, or the original path when the picture cannot be decoded/written.
     */
    static String cropToFile(Activity activity, String path, GalleryConfig config) {
        // decodeStream rather than decodeFile: the same on a device, and it needs no FileDescriptor access on a JVM.
        Bitmap source;
        try (InputStream in = new FileInputStream(path)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            source = null;
        }
        if (source == null) {
            return path;
        }
        float ratioX = config.getAspectRatioX() > 0 ? config.getAspectRatioX() : 1f;
        float ratioY = config.getAspectRatioY() > 0 ? config.getAspectRatioY() : 1f;
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = Math.round(width * ratioY / ratioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.max(1, Math.min(width, Math.round(height * ratioX / ratioY)));
        }
        cropHeight = Math.max(1, cropHeight);
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        float scale = 1f;
        if (config.getMaxWidth() > 0 && config.getMaxHeight() > 0) {
            scale = Math.min(1f, Math.min(config.getMaxWidth() / (float) cropWidth,
                    config.getMaxHeight() / (float) cropHeight));
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        String fileName = "crop_" + System.currentTimeMillis() + ".jpg";
        List<File> folders = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root != null && config.getFilePath() != null) {
            folders.add(new File(root, config.getFilePath()));
        }
        if (activity.getExternalFilesDir(null) != null) {
            folders.add(activity.getExternalFilesDir(null));
        }
        folders.add(activity.getCacheDir());
        for (File folder : folders) {
            if (!folder.isDirectory() && !folder.mkdirs()) {
                continue;
            }
            File out = new File(folder, fileName);
            OutputStream stream = null;
            try {
                stream = new FileOutputStream(out);
                if (cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                    return out.getAbsolutePath();
                }
            } catch (IOException e) {
                // try the next folder
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                        // nothing to do
                    }
                }
            }
        }
        return path;
    }

    private static final class SilentCallBack implements IHandlerCallBack {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<String> photoList) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }
    }
}
