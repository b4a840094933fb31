/*
 * Reads screen size, density and status bar height, and converts between dp, px and a 480-wide
 * design layout. Instance methods read display metrics from the application context kept in the
 * context field, and getInstance keeps one shared instance. getStatusBarHeight and
 * getStatusBarHeightFromRes both look up the status_bar_height dimension, and both return 0 on
 * failure.
 */
package f.l.a.a.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;

import java.lang.reflect.Field;

public class ScreenUtils {

	@SuppressLint("NewApi")
	public int[] getScreenSize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		return new int[] { point.x, point.y };
	}

	/**
	 * 获取屏幕的高度
	 * 
	 * @return
	 */
	public int getScreenHeight() {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 获取屏幕的宽度
	 * 
	 * @return
	 */
	public int getScreenWidth() {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 按480宽度的设计图比例缩放
	 * 
	 * @param w
	 * @return
	 */
	public int scaleWidth(int w) {
		// Integer math truncates: on a 1080-pixel-wide screen, 48 design units give 1080 * 48 /
		// 480 = 108 pixels.
		return getScreenWidth() * w / 480;

	}


	/**
	 * 获取屏幕高度单位，按480宽度的设计图比例
	 * 
	 * @return
	 */
	public int getScaleUnit() {
		// On a 1080-pixel-wide screen this is 1080 * 100 / 480 = 225.
		return getScreenWidth() * 100 / 480;
	}

	public Context context;

	public ScreenUtils(Context context) {
		// Holds the application context rather than the caller's, so an Activity passed in is not
		// kept.
		this.context = context.getApplicationContext();
	}

	public static int getStatusBarHeight(Activity activity) {
		int sbar = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// Any failure in this reflective lookup leaves sbar at 0.
			int x = Integer.parseInt(field.get(obj).toString());
			sbar = activity.getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
		}
		return sbar;
	}

	public static ScreenUtils instance;

	/**
	 * 获取屏幕位置等工具类
	 * 
	 * @param context
	 * @return
	 */
	public static ScreenUtils getInstance(Context context) {
		// Not synchronized; the context from the first call is used from then on, and later
		// contexts are ignored.
		if (instance == null)
			return instance = new ScreenUtils(context);
		else
			return instance;

	}



	/**
	 * 获取内容区域上边的位置减去状态栏高度后的偏移
	 *
	 * @param activity
	 * @return
	 */
	public int getContentOffset(Activity activity) {
		return activity.getWindow().findViewById(android.R.id.content).getTop()
				- getStatusBarHeight(activity);
	}

	/**
	 * 通过读取资源文件获取界面的状态栏高度
	 * 
	 * @param context
	 * @return
	 */
	public int getStatusBarHeightFromRes(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
				"android");
		// getIdentifier returns 0 when no such resource exists, so the height then stays 0.
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}



	/**
	 * 根据手机的分辨率从 dp(像素无关) 的单位 转成为 px(像素)
	 */
	public int dpToPx( float dpValue) {
		// Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75
		// gives 27.5 + 0.5 = 28 px.
		return (int) (dpValue * getDensity(context) + 0.5);
	}
	
	public int dpToPxInt(int dpValue) {
		return (int) (getDensity(context) * dpValue + 0.5);
	}
	

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public int pxToDp( float pxValue) {
		// 0.5 is subtracted and the quotient truncated: 100 px at density 2 gives 49.75, so 49 dp.
		return (int) ((pxValue - 0.5) / getDensity(context));
	}
	
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public int pxToDpInt( int pxValue) {
		return (int) ((pxValue - 0.5) / getDensity(context));
	}

	/**
	 * @function:获取屏幕dpi
	 * 
	 * @return int 结果单位dpi (dot per inch)
	 */
	public int getDensityDpi() {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * @function:获取像素比例
	 * 
	 * @return float 结果单位dpi (dot per inch)
	 */
	public float getXDpi() {
		return context.getResources().getDisplayMetrics().xdpi;

	}

	/**
	 * @function:获取像素比例
	 * 
	 * @return float 结果单位dpi (dot per inch)
	 */
	public float getYDpi() {
		return context.getResources().getDisplayMetrics().ydpi;
	}

	/**
	 * @function:获取像素密度
	 * 
	 * @param context
	 * @return
	 */
	public float getDensity(Context context) {
		// Uses the context argument, not the context field.
		return context.getResources().getDisplayMetrics().density;
	}
}
