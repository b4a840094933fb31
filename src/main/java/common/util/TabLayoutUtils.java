package common.util;

import android.view.View;
import android.widget.LinearLayout;

import com.lannerio.sent.basic.CustomView.tablayouts.TabLayoutEditeIndicator;

import f.l.a.a.util.ScreenUtils;

/**
 * Spreads the tabs of a TabLayoutEditeIndicator evenly and separates them by margins, so the
 * indicator under a tab is as wide as the tab minus those margins.
 */
public class TabLayoutUtils {

    public static TabLayoutUtils instance;

    public static synchronized TabLayoutUtils getInstance() {
        if (instance == null) {
            instance = new TabLayoutUtils();
        }
        return instance;
    }

    /**
     * Call after the tabs exist (after setupWithViewPager). Margins are in dp; the tab strip is the
     * layout's first child.
     */
    public void setIndicator(TabLayoutEditeIndicator tabLayout, int leftDip, float rightDip) {
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int left = ScreenUtils.getInstance(tabLayout.getContext()).dpToPx(leftDip);
        int right = ScreenUtils.getInstance(tabLayout.getContext()).dpToPx(rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
}
