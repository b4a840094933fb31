/*
 * Writes a string to a file and reads a text file back, reporting failure by returning false or
 * null instead of throwing.
 */
package f.l.a.a.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.StringWriter;

/**
 * SD卡文件读取、写入
 */
public class FileUtils {

    /**
     * 写入文件
     * @param content
     * @param filePath
     */
    public static boolean writeToFile(String content, String filePath){
        File file = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // getBytes uses the platform default charset, and an existing file is overwritten, not
            // appended to.
            fos.write(content.getBytes());
            return true;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取文件
     * @param fileUrl
     * @return
     */

    public static String readFile(String fileUrl){
        File file = new File(fileUrl);
        String content = null;
        if(!file.exists())
            return null;
        try (FileReader fr = new FileReader(file);
             BufferedReader br = new BufferedReader(fr)) {
            StringWriter sw = new StringWriter();
            String line;
            while((line = br.readLine())!=null){
                // readLine drops line breaks and none are added back, so "a\nb" reads as "ab".
                sw.write(line);
            }
            content = sw.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the file is missing or the read fails.
        return content;
    }
}
