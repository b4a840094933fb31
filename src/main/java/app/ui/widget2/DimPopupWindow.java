/*
 * Popup window that dims its host activity while it is open. Each show method first calls the
 * platform popup and then starts an animator whose frames go to ShowAlphaListener. dismiss starts
 * a second animator that feeds DismissAlphaListener, and both listeners end in setWindowAlpha. The
 * content view is measured up front and given a back-key listener that dismisses the popup. The
 * background drawable is kept in a field and handed to the platform popup only while outside
 * touches are enabled, and the context must be an Activity.
 */
package app.ui.widget2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow
{

    /**
     * The show animator runs from 1 down to this value, and the dismiss animator runs from it back
     * up to 1.
     */
    public float alpha = 0.88f;
    public Context context;

    public DimPopupWindow(Context context)
    {
        super();
        this.context = context;
        initPopup();
    }

    private void initPopup()
    {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override public void setBackgroundDrawable(Drawable background)
    {
        // Storing the drawable and then re-applying the touchable state routes it through
        // setOutsideTouchable, so a popup that is not outside touchable keeps a null platform
        // background.
        backgroundDrawable = background;
        setOutsideTouchable(isOutsideTouchable());
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Sets the alpha of the hosting activity's window.
     */
    private void setWindowAlpha(float alpha)
    {
        // The cast throws ClassCastException if the popup was built with a context that is not an
        // Activity.
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    @Override public void showAsDropDown(View anchor)
    {
        super.showAsDropDown(anchor);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override public void showAsDropDown(View anchor, int xoff, int yoff)
    {
        super.showAsDropDown(anchor, xoff, yoff);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override public void showAsDropDown(View anchor, int xoff, int yoff, int gravity)
    {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override public void showAtLocation(View parent, int gravity, int x, int y)
    {
        super.showAtLocation(parent, gravity, x, y);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override public void dismiss()
    {
        super.dismiss();
        ValueAnimator animator = createDismissAnimator();
        animator.start();
    }

    @Override public void setContentView(View contentView)
    {
        if (contentView != null)
        {
            // Measuring with unspecified specs gives the view its natural size before it is shown,
            // so its measured width and height can be used to work out offsets.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            super.setContentView(contentView);
        }
        setupKeyListener(contentView);
    }

    private void setupKeyListener(View contentView)
    {
        if (contentView == null)
        {
            return;
        }

        // The view needs focus in touch mode to receive key events, and that is where the back key
        // is caught.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        contentView.setOnKeyListener(new BackKeyListener(this));
    }

    @Override public void setOutsideTouchable(boolean touchable)
    {
        super.setOutsideTouchable(touchable);
        if (touchable)
        {
            if (backgroundDrawable == null)
            {
                // A transparent drawable is created when none was set, so enabling outside touches
                // always leaves a non-null background in place.
                backgroundDrawable = new ColorDrawable(0x0);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        }
        else
        {
            super.setBackgroundDrawable(null);
        }
    }

    public Drawable backgroundDrawable;

    /**
     * 创建动画
     */
    private ValueAnimator createShowAnimator()
    {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, alpha);
        alphaAnimator.addUpdateListener(new ShowAlphaListener(this));
        alphaAnimator.setDuration(360);
        return alphaAnimator;
    }

    /**
     * Static bridge that lets the listener classes in this package reach the private
     * setWindowAlpha.
     */
    public static void setAlphaOf(final DimPopupWindow popup, float alpha)
    {
        popup.setWindowAlpha(alpha);
    }

    private ValueAnimator createDismissAnimator()
    {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(alpha, 1f);
        alphaAnimator.addUpdateListener(new DismissAlphaListener(this));
        alphaAnimator.setDuration(320);
        return alphaAnimator;
    }
}
