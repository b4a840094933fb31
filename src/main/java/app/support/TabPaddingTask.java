/*
 * Makes each tab as wide as its text and spaces the tabs with dp margins; AppHelper.setTabPadding
 * posts it to the tab layout. It takes the tab strip from the TabLayout's first child. For every
 * tab view it reads the private mTextView field by reflection, clears the tab's padding, sets its
 * width to the text width and applies the left and right margins.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import f.l.a.a.util.ScreenUtils;

public class TabPaddingTask implements Runnable {
    public final AppHelper helper;
    public final TabLayout tabLayout;
    public final int leftPaddingDp;
    public final int rightPaddingDp;

    public TabPaddingTask(AppHelper helper, TabLayout tabLayout, int leftPaddingDp, int rightPaddingDp) {
        this.helper = helper;
        this.tabLayout = tabLayout;
        this.leftPaddingDp = leftPaddingDp;
        this.rightPaddingDp = rightPaddingDp;
    }

    @Override
    public void run() {
        // One try wraps the whole loop. If a tab lacks the field, the stack trace is printed and
        // that tab and all later tabs are left unchanged.
        try {
            Field mField;
            LinearLayout ll = (LinearLayout) tabLayout.getChildAt(0);
            int leftPadding = ScreenUtils.getInstance(tabLayout.getContext()).dpToPx(leftPaddingDp);
            int rightPadding = ScreenUtils.getInstance(tabLayout.getContext()).dpToPx(rightPaddingDp);
            for (int i = 0; i < ll.getChildCount(); i++) {
                View child = ll.getChildAt(i);
                mField = child.getClass().getDeclaredField("mTextView");
                mField.setAccessible(true);
                TextView mTextView = (TextView) mField.get(child);
                child.setPadding(0, 0, 0, 0);
                int width = mTextView.getWidth();
                if (width == 0) {
                    // A text view not yet laid out reports width 0, so it is measured with
                    // unspecified size (spec value 0) to get its natural width.
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                lp.width = width;
                lp.leftMargin = leftPadding;
                lp.rightMargin = rightPadding;
                child.setLayoutParams(lp);
                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
