/*
 * Downloads each URL in order and saves its body into a fixed folder on external storage, pairing
 * urls.get(i) with fileNames.get(i). Each response is read fully into memory before the file is
 * opened. In every case the finally block closes the streams and disconnects. Names that would
 * resolve outside the folder are skipped without a request.
 */
package f.l.a.a.util;

import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class ImageDownloadTask implements Runnable {

    public final List<String> urls;

    public final List<String> fileNames;

    public ImageDownloadTask(List<String> urls, List<String> fileNames){
        this.urls = urls;
        this.fileNames = fileNames;
    }

    @Override
    public void run (){
        // An IOException skips only the current download; the remaining downloads still run.
        for (int i = 0; i < urls.size(); i++)
        {
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try{
                String url = urls.get(i);
                // fileNames must be at least as long as urls; a shorter list throws
                // IndexOutOfBoundsException, which is not caught and ends the whole run.
                String fileName = fileNames.get(i);
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/dangjian/下载图片列表";
                Log.e("savePath",path);
                // Rejects null names and names such as "../x" that resolve outside the folder.
                if (!isInsideDir(new File(path), fileName)) {
                    continue;
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Only the connect time is bounded; no read timeout is set here.
                connection.setConnectTimeout(3000);
                connection.setRequestProperty( "User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)" );
                inputStream = connection.getInputStream();
                byte[] buffer = BitmapUtils.readAllBytes(inputStream);
                File dir = new File(path);
                if (!dir.exists()){
                    // mkdirs also creates any missing parent directories.
                    dir.mkdirs();

                }
                // An existing file with this name is overwritten.
                File imgFile= new File(dir+ File.separator+fileName);
                fileOutputStream= new FileOutputStream(imgFile);
                fileOutputStream.write(buffer);
            }
            catch (IOException e){
                e.printStackTrace();
            }
            finally {
                closeQuietly(fileOutputStream);
                closeQuietly(inputStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * Close failures are swallowed so one failed close does not stop the others in the finally
     * block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static boolean isInsideDir(File dir, String fileName) throws IOException {
        if (fileName == null) {
            return false;
        }
        String dirPath = dir.getCanonicalPath();
        String filePath = new File(dir, fileName).getCanonicalPath();
        // The trailing separator keeps a sibling such as "folder2" from matching "folder";
        // getCanonicalPath resolves ".." and may throw, which the caller's catch turns into a
        // skipped download.
        return filePath.startsWith(dirPath + File.separator);
    }
}
