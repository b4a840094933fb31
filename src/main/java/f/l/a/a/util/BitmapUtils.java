/*
 * Turns image files into reduced JPEG copies and also builds file names, deletes files and starts
 * background downloads. decodeSampledBitmap downsamples a file by its width and then calls
 * compressToLimit, which re-encodes at falling JPEG quality until the data is about 100 KB or
 * less. saveBitmapToFile runs that pipeline and writes the result as a JPEG into an IMG folder on
 * external storage. ImageDownloadTask uses readAllBytes here to buffer each response.
 */
package f.l.a.a.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class BitmapUtils {

    /**
     * 压缩图片至100kb以内
     * @param image
     * @return
     */
    public static Bitmap compressToLimit(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Size is compared in whole kilobytes, so up to 103,423 bytes still passes; options is
        // lowered only after each compress, so the first pass encodes at 100 again, then 90, 80
        // and so on until the data fits.
        while ( baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // Decoding the final JPEG bytes gives a new Bitmap; the input bitmap is not changed.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * 获取文件的拓展名
     * @param filePath
     * @return
     */
    public static String getFileExtension(String filePath) {
        // Returns the extension with its dot, e.g. "a/b.jpg" gives ".jpg"; null, empty, a name
        // with no dot or one ending in a dot comes back unchanged.
        if (filePath != null && filePath.length() > 0) {
            int i = filePath.lastIndexOf('.');
            if (i > -1 && i < filePath.length() - 1) {
                return filePath.substring(i, filePath.length());
            }
        }
        return filePath;
    }

    /*
     * 生成文件名称
     *
     */
    public static String generateFileName(String imgName){
        // Only the last path segment is passed on; "x/a.png" gives the current millis followed by
        // ".png", a name with no dot is appended whole, and a null name appends "null".
        return  String.valueOf(System.currentTimeMillis()) + getFileExtension(imgName == null ? null : new File(imgName).getName());
    }

    /*
     * 压缩图片
     *
     */
    public static Bitmap decodeSampledBitmap( String imgPath ) {

        BitmapFactory.Options op = new BitmapFactory.Options();

        // Bounds-only pass: decodeFile fills outWidth and outHeight without loading pixels, so its
        // return value is not used.
        op.inJustDecodeBounds = true;

        Bitmap bmp = BitmapFactory.decodeFile( imgPath, op);

        op.inJustDecodeBounds = false;

        int originWidth = op.outWidth;

        int size = 1;

        // Only widths above 961 are scaled: 2000 / 961 = 2.08 rounds to 2, while 1400 / 961 = 1.46
        // rounds to 1 and keeps the full size.
        if(originWidth > 961)
        {
            double ww = 961;

            double ssize = originWidth / ww ;

            size = (int)Math.rint(ssize);
            Log.e("ImagesCommpass", "w / ww:" + ssize);
            Log.e("ImagesCommpass", "w:" + originWidth);
            Log.e("ImagesCommpass", "be:" + size);

        }

        op.inSampleSize = size > 0 ? size : 1;

        bmp = BitmapFactory.decodeFile( imgPath, op );
        // Null means the file could not be decoded, and the caller gets null.
        if (bmp == null) {
            return null;
        }

        bmp = compressToLimit(bmp);

        return bmp;

    }

    public static String saveBitmapToFile(String imgPath) throws IOException{

        Bitmap bitmap = decodeSampledBitmap(imgPath);
        if (bitmap == null) {
            throw new IOException("Unable to decode image: " + imgPath);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The already compressed bitmap is encoded once more, at quality 40, for the saved file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        String fileName = generateFileName(imgPath);
        String path= Environment.getExternalStorageDirectory().getAbsolutePath()+"/IMG";
        File dir= new File(path);
        if (!dir.exists()){
            // mkdir creates only the last level, so the external storage root must already exist.
            dir.mkdir();
        }
        File imgFile= new File(dir , fileName);
        imgFile.createNewFile();
        // An existing file with the same name is truncated and overwritten.
        FileOutputStream fs = new FileOutputStream(imgFile);
        try {
            fs.write(baos.toByteArray());
            fs.flush();
        } finally {
            fs.close();
        }
        baos.close();
        return path+"/"+fileName;
    }

    /**
     * 删除图片
     * @param imgPaths
     */
    public static void deleteFiles(List<String> imgPaths){
        // Missing files are skipped, and the result of delete is not checked.
        for (String path: imgPaths){
            File file = new File(path);
            if (file.exists()){
                file.delete();
            }
        }
    }

    /**
     * 下载图片
     * @param imageUrls
     */
    public static void downloadImages(List<String> imageUrls, List<String> fileNames){
        // Returns at once; all downloads run one after another on a single new thread.
        new Thread(new ImageDownloadTask(imageUrls, fileNames)).start();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int n;
        // Reads 1024-byte chunks until end of stream; the input stream is left open for the caller
        // to close.
        while ((n = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, n);
        }
        byteArrayOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }
}
