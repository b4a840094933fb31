/*
 * Converts between date strings, Date objects and epoch milliseconds with SimpleDateFormat. Each
 * call builds its own formatter, so no formatter is shared between threads, and formatting uses
 * the device's default time zone and locale.
 */
package f.l.a.a.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 将日期字符串从一种格式转换为另一种格式
     * @param dateStr
     * @param sourceFormat
     * @param destFormat
     * @return
     */
    public static String convertDate(String dateStr , String sourceFormat, String destFormat ) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(sourceFormat);
        SimpleDateFormat sdf2 = new SimpleDateFormat(destFormat);
        Date d = null;
        try {
            // A string that does not match sourceFormat is logged and yields null rather than an
            // exception.
            d = sdf1.parse(dateStr);
            String date = sdf2.format(d);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将时间戳转换成yyyy-MM-dd HH:mm:ss 形式字符串
     * @param time
     * @return
     */
    public static String formatTimestamp( long time){

        return formatDate(toDate(time),"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将date按照指定格式转换成字符串
     * @param date
     * @param format
     * @return
     */
    public static String formatDate(Date date , String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 将long型时间戳按照指定的格式转换成字符串
     * @param time
     * @param format
     * @return
     */
    public static String formatDate(long time , String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(toDate(time));
    }

    public static long parseToMillis(String strTime)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            // Expects "yyyy-MM-dd HH:mm"; parse stops after the minutes, so any trailing text such
            // as seconds is ignored.
            date = sdf.parse(strTime);
            long t = date.getTime();
            return t;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 on parse failure equals the epoch itself, so callers cannot tell the two apart.
        return 0;
    }

    /**
     * 时间戳转日期
     * @param time
     * @return
     */
    public static  Date toDate(long time){
        // time is milliseconds since the epoch, as System.currentTimeMillis returns.
        long tm=time;
        Date dt=new Date(tm);
        return dt;
    }
}
