/*
 * Holds a title view and reserves room for the status bar above it. With an Activity context, init
 * calls applyImmersive to change window flags and, on success, sets statusBarTop to the status bar
 * height. onMeasure adds that offset to the height. onLayout positions only the first child, below
 * the status bar; other children are measured but never placed. setImmersive(false) and
 * clearTranslucentFlags undo the window changes.
 */
package com.lannerio.sent.basic.CustomView;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class TitleBarViewGroup extends ViewGroup {

	public static final int TEXT_SIZE_SMALL = 15;

	public static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";

	public static final int DEFAULT_BG_COLOR = 0xff12b245;
	public static final int DEFAULT_HEIGHT = 48;
	public static final int CENTER_VERTICAL = 0x00000010;

	public int bgColor = -1;
	public int mediumPadding;
	public int smallPadding;
	/**
	 * Offset above the content: the status bar height when immersive, else 0.
	 */
	public int statusBarTop;
	public int titleHeight;
	public boolean immersive = false;
	public int screenWidth;
	public int unusedOffset;

	public TitleBarViewGroup(Context context) {
		this(context, null);
	}

	public TitleBarViewGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@TargetApi(21)
	public TitleBarViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	public boolean applyImmersive(Context context) {
		if (context instanceof Activity) {
			// API 19–20 can only make the status bar translucent with a window flag.
			if (isKitKatOrLater() && !isLollipopOrLater()) {
				// KITKAT only
				immersive = true;
				Window win = ((Activity) context).getWindow();

				final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				win.addFlags(bits);
			} else if (isLollipopOrLater()) {
				// API_21 fully support
				Window w = ((Activity) context).getWindow();
				// From API 21 on: drop the translucent flags, lay content out behind the status
				// bar, let the window draw the bar background, then make that background fully
				// transparent.
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
						| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				w.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				w.setStatusBarColor(0x00000000);
				immersive = true;
			} else {
				// Before API 19 nothing is changed and no offset is reserved.
				immersive = false;
			}
		} else {
			immersive = false;
		}
		return immersive;
	}

	private void init(Context context) {
		// Must run before the immersive check below, since it decides the flag that statusBarTop
		// depends on.
		applyImmersive(context);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		if (immersive) {
			statusBarTop = getStatusBarHeight();
		}

		smallPadding = dpToPx(5);
		mediumPadding = dpToPx(8);
		titleHeight = dpToPx(DEFAULT_HEIGHT);
		setDefaultBackground(context);
	}

	private void setDefaultBackground(Context context) {
		// A background already set by the super constructor, e.g. from XML attributes, is kept.
		if (getBackground() != null) {
			return;
		}

		if (bgColor != -1) {
			setBackgroundColor(bgColor);
		} else {
			setBackgroundColor(DEFAULT_BG_COLOR);
		}

	}

	public static int getStatusBarHeight() {
		return getDimensionByName(Resources.getSystem(), STATUS_BAR_HEIGHT_KEY);
	}

	public void logHeightsAndApply() {
		Log.i("qt", "改变前mheight的值为----->" + titleHeight);
		Log.i("qt", "改变前mheight的值为---1-->" + getHeight());
		Log.i("qt", "改变前mheight的值为---2-->" + getStatusBarHeight());

		// Resets the measured height to titleHeight plus statusBarTop.
		setTitleHeight(titleHeight);

	}

	/**
	 * Reverses applyImmersive's window changes for the same API ranges; it leaves the status bar
	 * colour as it is.
	 */
	public void clearTranslucentFlags(Context context) {
		if (context instanceof Activity) {
			if (isKitKatOrLater() && !isLollipopOrLater()) {
				// KITKAT only
				Window win = ((Activity) context).getWindow();
				final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				win.clearFlags(bits);
			} else if (isLollipopOrLater()) {
				// API_21 fully support
				Window w = ((Activity) context).getWindow();
				w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
						| WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				w.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				View decor = w.getDecorView();
				// Only the two layout bits are removed; other system UI flags stay.
				decor.setSystemUiVisibility(decor.getSystemUiVisibility()
						& ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
			}
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		if (getChildCount() > 0) {
			if (immersive) {
				// The first child fills the bar below the status bar; its top equals the system
				// status bar height.
				getChildAt(0).layout(0, getStatusBarHeight(), getWidth(), getHeight());
			} else {
				getChildAt(0).layout(0, 0, getWidth(), getHeight());
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height;

		// Same rule as TitleBar: with a 96px title and 48px status bar, the group is 144px and
		// children are measured at exactly 96px.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			height = titleHeight + statusBarTop;
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(titleHeight, MeasureSpec.EXACTLY);
		} else {
			height = MeasureSpec.getSize(heightMeasureSpec) + statusBarTop;
		}

		if (getChildCount() > 0) {
			for (int i = 0; i < getChildCount(); i++) {
				// All children get the same rewritten spec.
				measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
			}
		}
		setMeasuredDimension(width, height);
	}

	public static boolean isKitKatOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int getDimensionByName(Resources res, String name) {
		final int resId = res.getIdentifier(name, "dimen", "android");
		return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		setBackgroundColor(bgColor);
	}

	/**
	 * Turning it on only sets the offset; the window flags come from applyImmersive. Turning it
	 * off also clears the window flags.
	 */
	public void setImmersive(boolean immersive) {
		this.immersive = immersive;
		if (this.immersive)
			statusBarTop = getStatusBarHeight();
		else {
			statusBarTop = 0;
			clearTranslucentFlags(getContext());
		}
	}

	public void setTitleBackGroudResouce(int resouce) {
		setBackgroundResource(resouce);
	}

	public void setTitleHeight(int height) {
		// Sets the measured size only; the titleHeight field is not changed, so the next onMeasure
		// recomputes the height from it.
		setMeasuredDimension(getMeasuredWidth(), height + statusBarTop);
	}
}
