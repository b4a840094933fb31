/*
 * Builds a fixed title bar in code. It has a left group (back icon plus optional text), a centred
 * title, a right-hand row of action views, and a top and a bottom divider, all created once in
 * initViews. onMeasure gives the title an exact width of screenWidth minus twice the wider side
 * group, which keeps it centred, and onLayout shifts the children down by topOffset. Each action
 * view stores its ActionItem as its tag, and onClick, removeAction and findActionView read that
 * tag back.
 */
package com.lannerio.sent.basic.CustomView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public class TitleBar extends ViewGroup implements View.OnClickListener {

	public static final int TEXT_COLOR = Color.parseColor("#ffffff");

	public static final int TEXT_SIZE_SMALL = 15;

	public static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";

	public static final int DEFAULT_BG_COLOR = 0xffffa567;
	public static final int DEFAULT_HEIGHT = 48;
	public static final int CENTER_VERTICAL = 0x00000010;

	public ImageView leftBackImage;
	public TextView leftText;
	public TextView titleView;
	public View bottomDivider;
	public LinearLayout actionLayout;
	public LinearLayout leftLayout;
	public View topDivider;

	public int smallPadding;
	public int mediumPadding;
	public int actionTextColor;

	/**
	 * -1 is the "no colour chosen" marker; initViews falls back to DEFAULT_BG_COLOR when it sees
	 * it.
	 */
	public int bgColor = -1;

	/**
	 * Bar height in pixels, excluding topOffset; 48dp unless setHeight changes it.
	 */
	public int titleHeight;

	public int screenWidth;

	public boolean immersive = false;

	/**
	 * Pixels reserved above the bar content: the status bar height when immersive, otherwise 0. It
	 * is added to the measured height and to the top of the side groups, the title and the top
	 * divider.
	 */
	public int topOffset;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		// Delegates with defStyleAttr 0, so every construction path ends in init.
		this(context, attrs, 0);
	}

	@TargetApi(21)
	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		init(context);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	private void init(Context context) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Captured once. The action row and the title are positioned against this display width,
		// not against the view's own width.
		screenWidth = metrics.widthPixels;
		if (immersive)
			topOffset = getStatusBarHeight();

		// dpToPx rounds, e.g. at density 1.5, 5dp gives 7.5 + 0.5 = 8px.
		smallPadding = dpToPx(5);
		mediumPadding = dpToPx(8);
		titleHeight = dpToPx(DEFAULT_HEIGHT);

		initViews(context);
	}

	private void initViews(Context context) {

		if (bgColor != -1) {
			setBackgroundColor(bgColor);
		} else {
			setBackgroundColor(DEFAULT_BG_COLOR);
		}

		leftBackImage = new ImageView(context);
		leftText = new TextView(context);
		actionLayout = new LinearLayout(context);
		leftLayout = new LinearLayout(context);
		bottomDivider = new View(context);
		topDivider = new View(context);

		// One params object is shared by the left group, the title and the action row: wrap width,
		// full height.
		LayoutParams wrapParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);

		leftText.setTextSize(TEXT_SIZE_SMALL);
		leftText.setSingleLine();
		leftText.setTextColor(TEXT_COLOR);
		leftText.setGravity(Gravity.CENTER_VERTICAL);
		// Hidden until setLeftTextVisible(true), so by default only the back image takes space in
		// the left group.
		leftText.setVisibility(View.GONE);
		
		leftBackImage.setPadding(dpToPx(10), dpToPx(14), dpToPx(10), dpToPx(14));
		leftLayout.addView(leftBackImage);
		leftLayout.addView(leftText);
		leftLayout.setGravity(Gravity.CENTER_VERTICAL);

		titleView = new TextView(context);

		titleView.setTextSize(16);
		titleView.setSingleLine();
		
		titleView.setTextColor(TEXT_COLOR);
		titleView.setGravity(Gravity.CENTER);
		titleView.setEllipsize(TextUtils.TruncateAt.END);

		// Insertion order only sets drawing order; onMeasure and onLayout reach each child through
		// its field, not by index.
		addView(topDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
		addView(leftLayout, wrapParams);
		addView(titleView, wrapParams);
		

		addView(actionLayout, wrapParams);
		addView(bottomDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
	}

	/**
	 * Builds the view for one action. The item goes into the tag so clicks and lookups can find it
	 * again later.
	 */
	private View createActionView(ActionItem item) {
		View view;

		// Null or "" text selects the image branch, so any non-empty text wins over the drawable.
		if (TextUtils.isEmpty(item.getText())) {
			ImageView imageView = new ImageView(getContext());
			imageView.setImageResource(item.getDrawable());
			view = imageView;
		} else {
			TextView textView = new TextView(getContext());
			textView.setGravity(Gravity.CENTER);
			textView.setText(item.getText());
			textView.setTextSize(TEXT_SIZE_SMALL);
			view = textView;
		}

		// Same padding as the back image, so icons and text actions line up with it.
		view.setPadding(dpToPx(10), dpToPx(14), dpToPx(10), dpToPx(14));
		view.setTag(item);
		view.setOnClickListener(this);
		return view;
	}

	/**
	 * Reads the platform "status_bar_height" dimension; 0 when the system has no such resource.
	 */
	public static int getStatusBarHeight() {
		return getDimensionByName(Resources.getSystem(), STATUS_BAR_HEIGHT_KEY);
	}

	/**
	 * The loop runs from the last index down, so a removal never shifts a child that is still to
	 * be visited. Items are matched with equals, not identity.
	 */
	public void removeAction(ActionItem item) {
		final int count = actionLayout.getChildCount();
		for (int i = count - 1; i >= 0; i--) {
			final View childAt = actionLayout.getChildAt(i);
			if (childAt != null) {
				final Object tag = childAt.getTag();
				if (tag instanceof ActionItem) {
					if (tag.equals(item)) {
						actionLayout.removeView(childAt);
					}
				}
			}
		}
	}

	/**
	 * Every child of actionLayout is an action view, so the child count is the action count.
	 */
	public int getActionCount() {
		return actionLayout.getChildCount();
	}

	@Override
	public void onClick(View view) {
		Object tag = view.getTag();
		if (tag instanceof ActionItem) {
			ActionItem item = (ActionItem) tag;
			// The clicked view is passed on, so the item can tell which of its views fired.
			item.performAction(view);
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {

		topDivider.layout(0, topOffset, getMeasuredWidth(),
				topDivider.getMeasuredHeight() + topOffset);
		leftLayout.layout(0, topOffset,
				leftLayout.getMeasuredWidth(),
				leftLayout.getMeasuredHeight() + topOffset);
		// Right-aligned to screenWidth. For example, with a 1080px screen and a 200px-wide row,
		// the row spans 880–1080.
		actionLayout.layout(
				screenWidth - actionLayout.getMeasuredWidth(),
				topOffset,
				screenWidth,
				actionLayout.getMeasuredHeight() + topOffset);
		
		// The title spans from the wider side width to the same margin on the right. With left 120
		// and actions 200 on 1080, it spans 200–880, matching the width chosen in onMeasure.
		if(leftLayout.getMeasuredWidth() > actionLayout.getMeasuredWidth())
			titleView.layout(leftLayout.getMeasuredWidth(), topOffset,
					screenWidth - leftLayout.getMeasuredWidth(), getMeasuredHeight());
		else
			titleView.layout(actionLayout.getMeasuredWidth(), topOffset,
					screenWidth - actionLayout.getMeasuredWidth(), getMeasuredHeight());

		// Pinned to the bottom edge of the bar; topOffset does not apply here.
		bottomDivider
				.layout(0, getMeasuredHeight() - bottomDivider.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height;

		// Without an exact height, the bar is titleHeight plus topOffset, while children get
		// exactly titleHeight. For example, at density 2 with a 48px status bar: 96 + 48 = 144px
		// tall, children 96px.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			height = titleHeight + topOffset;
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(titleHeight,
					MeasureSpec.EXACTLY);
		} else {
			height = MeasureSpec.getSize(heightMeasureSpec) + topOffset;
		}

		measureChild(topDivider, widthMeasureSpec, heightMeasureSpec);
		measureChild(leftLayout, widthMeasureSpec, heightMeasureSpec);
		measureChild(actionLayout, widthMeasureSpec, heightMeasureSpec);
		
		// 2 × the wider side keeps the title centred on screen. Example: 1080 − 2 × 200 = 680px.
		if(leftLayout.getMeasuredWidth() > actionLayout.getMeasuredWidth())
			titleView.measure(MeasureSpec.makeMeasureSpec(screenWidth-leftLayout.getMeasuredWidth()*2,
					MeasureSpec.EXACTLY), heightMeasureSpec);
		else
			titleView.measure(MeasureSpec.makeMeasureSpec(screenWidth-actionLayout.getMeasuredWidth()*2,
					MeasureSpec.EXACTLY), heightMeasureSpec);

		measureChild(bottomDivider, widthMeasureSpec, heightMeasureSpec);

		setMeasuredDimension(width, height);
	}

	public static int dpToPx(int dp) {
		// Uses system density and adds 0.5 before truncating to round, e.g. 48dp at density 3 →
		// 144px.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public void setActionTextColor(int color) {
		actionTextColor = color;
	}

	/**
	 * Only stored. The background is painted in initViews during construction, so a later call
	 * does not repaint it.
	 */
	public void setBgColor(int paramInt) {
		bgColor = paramInt;
	}

	public void setDivider(Drawable drawable) {
		bottomDivider.setBackgroundDrawable(drawable);
	}

	public void setDividerColor(int color) {
		bottomDivider.setBackgroundColor(color);
	}

	public void setDividerHeight(int height) {
		// Edits the params supplied when the divider was added; the new height is read on the next
		// measure pass.
		bottomDivider.getLayoutParams().height = height;
	}

	public void setHeight(int height) {
		// The measured size changes at once. The stored titleHeight is what later onMeasure passes
		// use when the height spec is not exact.
		titleHeight = height;
		setMeasuredDimension(getMeasuredWidth(), titleHeight);
	}

	public void setImmersive(boolean paramBoolean) {
		// topOffset becomes the status bar height or 0 and takes effect at the next measure and
		// layout.
		immersive = paramBoolean;
		if (immersive)
			topOffset = getStatusBarHeight();
		else
			topOffset = 0;
	}

	public void setLeftBackImageResource(int paramInt) {
		leftBackImage.setImageResource(paramInt);
	}

	public void setLeftBackVisible(boolean visible) {
		leftBackImage.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setLeftLayoutClickListener(OnClickListener paramOnClickListener) {
		leftLayout.setOnClickListener(paramOnClickListener);
		
	}

	public void setLeftText(CharSequence text) {
		leftText.setText(text);
	}

	public void setLeftText(int resId) {
		leftText.setText(resId);
	}

	public void setLeftTextColor(int color) {
		leftText.setTextColor(color);
	}

	public void setLeftTextSize(float size) {
		leftText.setTextSize(size);
	}

	public void setLeftTextVisible(boolean visible) {
		leftText.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setOnTitleClickListener(OnClickListener paramOnClickListener) {
		titleView.setOnClickListener(paramOnClickListener);
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setTitle(int resId) {
		setTitle(getResources().getString(resId));
	}

	public void setTitleBackground(int paramInt) {
		titleView.setBackgroundResource(paramInt);
	}

	public void setTitleColor(int color) {
		titleView.setTextColor(color);
	}

	public void setTitleSize(float size) {
		titleView.setTextSize(size);
	}

	public void setTopDivider(Drawable drawable) {
		topDivider.setBackgroundDrawable(drawable);
	}

	public void setTopDividerColor(int color) {
		topDivider.setBackgroundColor(color);
	}

	public void setTopDividerHeight(int height) {
		topDivider.getLayoutParams().height = height;
	}
	
	public void addActions(ActionList items) {
		int size = items.size();
		for (int i = 0; i < size; i++) {
			addAction(items.get(i));
		}
	}
	
	public View addAction(ActionItem item) {
        final int index = actionLayout.getChildCount();
        return addActionAt(item, index);
    }

    public View addActionAt(ActionItem item, int index) {
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final View view = createActionView(item);
		if (view instanceof TextView) {
			// 0 counts as "unset" and gives white, so actions cannot be set to colour 0 through
			// setActionTextColor.
			if (actionTextColor != 0) {
				((TextView) view).setTextColor(actionTextColor);
			} else
				((TextView) view).setTextColor(Color.WHITE);
		}
        // index counts existing action views; addAction passes the current count to append at the
        // end.
        actionLayout.addView(view, index, params);
        return view;
    }
	
	public void removeAllActions() {
        actionLayout.removeAllViews();
    }
	
	public static int getDimensionByName(Resources res, String name) {
		// Looks the name up among the platform's "android" dimen resources; getIdentifier returns
		// 0 when nothing matches, and that gives 0 here.
		final int resId = res.getIdentifier(name, "dimen", "android");
		return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
	}
    
    public void removeActionAt(int index) {
        actionLayout.removeViewAt(index);
    }
    
    public View findActionView(ActionItem item) {
        // findViewWithTag compares tags with equals and searches this bar and all its descendants.
        return findViewWithTag(item);
    }
    
	/**
	 * Text-only action: getDrawable returns 0, so createActionView builds a TextView whenever
	 * mText is non-empty.
	 */
	public static abstract class TextActionItem implements ActionItem {
		public final String mText;

		public TextActionItem(String text) {
			this.mText = text;
		}

		@Override
		public int getDrawable() {
			return 0;
		}

		@Override
		public String getText() {
			return this.mText;
		}
	}

	/**
	 * Image-only action: null text always sends createActionView down the ImageView branch.
	 */
	public static abstract class DrawableActionItem implements ActionItem {
		public int drawableRes;

		public DrawableActionItem(int drawableRes) {
			this.drawableRes = drawableRes;
		}

		@Override
		public int getDrawable() {
			return drawableRes;
		}

		@Override
		public String getText() {
			return null;
		}
	}
	
	/**
	 * Contract read by createActionView and onClick; a non-empty getText decides text over image.
	 */
	public static abstract interface ActionItem {

		/**
		 * 获取图片的ID(R.drawale.image)。通常显示图片时将getText返回null
		 */
		int getDrawable();

		/**
		 * 显示当action item，单击View(ImageView 或 TextView)时所调用的方法
		 */
		void performAction(View view);

		/**
		 * 获取文字。
		 */
		String getText();
	}
	
	public static class ActionList extends LinkedList<ActionItem> {
    }
}
