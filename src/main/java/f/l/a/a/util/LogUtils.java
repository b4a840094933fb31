/*
 * Writes info and error messages to logcat behind one static switch, and splits text longer than
 * 2000 characters into several entries.
 */
package f.l.a.a.util;

import android.util.Log;

/**
 * LogCat辅助类
 *
 */

public class LogUtils {
	// 调试标记，默认为true
	public static boolean isDebug = true;
	public static void setEnabled(boolean logEnabled) {
		LogUtils.isDebug = logEnabled;
	}

	
	/** 输出日志 
	 * 超过2000个字符的内容分段写入logcat。
	 */
	public static void logInfo(String tag,String logMsg){
		try {	
			if( !isDebug )
				return;
			// A null message throws here; the catch below discards it, so nothing is logged.
			String str = new String(logMsg);
			if(tag==null||tag.length()==0||str.length()==0)
					return;
			if(str.length()<=2000){
				Log.i(tag,logMsg);
			}else{
				// A 4500-character message is logged as 2000, then 2000, then the last 500.
				while(str.length()>2000){
					String temp = str.substring(0, 2000);
					str = str.substring(2000);
					Log.i(tag,temp);
					
				}
				Log.i(tag,str);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * 输出错误消息
	 */
	public static void logError(String tag, String logMsg){
		if( !isDebug )
			return;
		// Unlike logInfo there is no catch, so a null message throws to the caller.
		String str = new String(logMsg);
		if(tag==null||tag.length()==0||str.length()==0)
			return;
		if(str.length() <= 2000){
			Log.e( tag, str );
		}else{
			while(str.length()>2000){
				String temp = str.substring(0, 2000);
				str = str.substring(2000);
				Log.e(tag,temp);	
			}
			Log.e(tag,str);
		}
		
	}
	
	/**
	 * 输出信息
	 */
	public static void logMessage(String logMsg){
		logInfo("feng", logMsg);
	}
	
}
