/*
 * Builds the app's folders under external storage when it is mounted, falling back to the app
 * cache folder, and adds copy, delete and containment helpers. Each folder getter creates its path
 * if it isn't a directory yet but doesn't check the mkdirs result, so callers get the path even
 * when creation failed. copyDirectory calls copyFile for each file and recurses into subfolders,
 * while deleteRecursively walks a tree depth-first.
 */
package app.support;

import android.os.Environment;

import com.sc.tengsen.newa_android.base.BaseApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Folder names below the chosen storage root; appDirName is the top folder on external
     * storage.
     */
    public static final String appDirName = "newa";
    public static final String cacheJsonDirName = "cachejson";
    public static final String runtimeTimestampDirName = "runtimetamp";
    public static final String cacheImageDirName = "cachetampImg";
    public static final String downloadDirName = "downfile";

    /**
     * When storage is mounted the result is <external root>/newa; otherwise it is <cache
     * dir>/newa.
     */
    public static String getAppRootDir() {
        StringBuilder dirBulider = new StringBuilder();
        if (FileUtils.isExternalStorageMounted()) {
            dirBulider.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(appDirName);
        } else {
            dirBulider.append(BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath()).append(File.separator).append(appDirName);
        }
        File appDir = new File(dirBulider.toString());
        if (!appDir.exists() || !appDir.isDirectory()) {
            appDir.mkdirs();
        }
        return appDir.getAbsolutePath();
    }

    /**
     * On external storage the folder sits under the app folder (<external>/newa/sub). In the cache
     * fallback it sits directly in the cache dir (<cache>/sub), without the app folder.
     */
    public static String getSubDir(String subDirName) {
        StringBuilder dirBulider = new StringBuilder();
        if (FileUtils.isExternalStorageMounted()) {
            dirBulider.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(appDirName).append(File.separator).append(subDirName);
        } else {
            dirBulider.append(BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath()).append(File.separator).append(subDirName);
        }
        File subDir = new File(dirBulider.toString());
        if (!subDir.exists() || !subDir.isDirectory()) {
            subDir.mkdirs();
        }
        return subDir.getAbsolutePath();
    }

    public static boolean isStorageReady() {
        return isExternalStorageMounted();
    }

    /**
     * Always uses internal storage, <files dir>/subDir, so the result doesn't depend on whether
     * external storage is mounted.
     */
    public static File getFilesSubDir(String subDir) {
        File subDirFile = new File(BaseApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator + subDir);
        if (!subDirFile.exists() || !subDirFile.isDirectory()) {
            subDirFile.mkdirs();
        }
        return subDirFile;
    }

    /**
     * Follows the same root rule as getSubDir with one more level, so ("cachejson", "a") gives
     * <external>/newa/cachejson/a.
     */
    public static String getNestedDir(String subDirName, String nestedDirName) {
        StringBuilder dirBulider = new StringBuilder();
        if (FileUtils.isExternalStorageMounted()) {
            dirBulider.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(appDirName).append(File.separator).append(subDirName);
        } else {
            dirBulider.append(BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath()).append(File.separator).append(subDirName);
        }
        dirBulider.append(File.separator).append(nestedDirName);
        File nestedDir = new File(dirBulider.toString());
        if (!nestedDir.exists() || !nestedDir.isDirectory()) {
            nestedDir.mkdirs();
        }
        return nestedDir.getAbsolutePath();
    }

    public static String getDeepDir(String subDirName, String nestedDirName, String deepDirName) {

        StringBuilder dirBulider = new StringBuilder();
        if (FileUtils.isExternalStorageMounted()) {
            dirBulider.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append(appDirName).append(File.separator).append(subDirName);
        } else {
            dirBulider.append(BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath()).append(File.separator).append(subDirName);
        }
        dirBulider.append(File.separator).append(nestedDirName).append(File.separator).append(deepDirName);
        File deepDir = new File(dirBulider.toString());
        // Only isDirectory is checked, so a missing path and a plain file of the same name both
        // lead to mkdirs.
        if (!deepDir.isDirectory()) {
            deepDir.mkdirs();
        }
        return deepDir.getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; read-only media (MEDIA_MOUNTED_READ_ONLY) gives false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * A null on either side gives false.
     */
    public static boolean isChildFile(File parentFile, File file) {
        if (null != parentFile && null != file) {
            boolean childOfParent = false;
            File parentsParentFileMaybe = parentFile.getParentFile();
            File parentsAndCurrentParentFileMaybeSame = file.getParentFile();
            // The prefix test runs only when file is parentFile itself or when file's parent
            // differs from parentFile's parent. For parent /a/b and file /a/b/c, /a/b differs from
            // /a and "/a/b/c" starts with "/a/b", so the result is true. A sibling such as /a/x
            // shares parent /a and gives false without the prefix test.
            if (file.getAbsolutePath().equals(parentFile.getAbsolutePath()) || !parentsParentFileMaybe.getAbsolutePath().equals(parentsAndCurrentParentFileMaybeSame.getAbsolutePath())) {
                childOfParent = file.getAbsolutePath().indexOf(parentFile.getAbsolutePath()) == 0;

            }
            return childOfParent;
        }
        return false;
    }

    /**
     * Copies in 6 KB chunks. dst is created or truncated, and its parent folder must already
     * exist. Try-with-resources closes all four streams even when a read or write throws.
     */
    public static void copyFile(File src, File dst) throws IOException {
        int BUFFER_SIZE = 6 * 1024;
        try (InputStream in = new FileInputStream(src);
             BufferedInputStream bufferedIn = new BufferedInputStream(in);
             OutputStream out = new FileOutputStream(dst);
             BufferedOutputStream bufferedOut = new BufferedOutputStream(out)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int npos = 0;
            while ((npos = bufferedIn.read(buffer)) != -1) {
                bufferedOut.write(buffer, 0, npos);
            }
            bufferedOut.flush();
        }
    }

    /**
     * Target files with the same name are overwritten, and subfolders are copied by recursing with
     * the joined source and target paths.
     */
    public static void copyDirectory(String sourceDir, String targetDir) throws IOException {
        // 新建目标目录
        File dir = new File(targetDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 获取源文件夹当前下的文件或目录
        File[] file = (new File(sourceDir)).listFiles();
        for (int i = 0; i < file.length; i++) {
            if (file[i].isFile()) {
                // 源文件
                File sourceFile = file[i];
                // 目标文件
                File targetFile = new
                        File(new File(targetDir).getAbsoluteFile() + File.separator + file[i].getName());
                copyFile(sourceFile, targetFile);
            }
            if (file[i].isDirectory()) {
                // 准备复制的源文件夹
                String dir1 = sourceDir + File.separator + file[i].getName();
                // 准备复制的目标文件夹
                String dir2 = targetDir + File.separator + file[i].getName();
                copyDirectory(dir1, dir2);
            }
        }
    }

    public static boolean deleteRecursively(File fileOrDirectory) {
        boolean result = false;
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return false;
        }
        // A file or an empty folder is deleted directly; otherwise each child is deleted
        // depth-first before the folder itself.
        if (fileOrDirectory.isFile() || fileOrDirectory.list().length == 0) {
            result = fileOrDirectory.delete();
        } else {
            for (File childFile : fileOrDirectory.listFiles()) {
                deleteRecursively(childFile);
                childFile.delete();
            }
            result = fileOrDirectory.delete();
        }
        // The result reflects only the delete of the top entry. A failed child delete shows up as
        // that final delete failing on a non-empty folder.
        return result;
    }
}
