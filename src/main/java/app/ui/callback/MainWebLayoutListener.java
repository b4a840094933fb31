/*
 * Stretches the main view of MainWebDetailsActivity up under the status bar after the first
 * layout. The view is made taller by the status bar height and moved up by the same amount, and
 * then the listener removes itself.
 */
package app.ui.callback;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;

/**
 * 布局完成后按状态栏高度加高并上移主视图，仅执行一次
 */
public class MainWebLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainWebDetailsActivity activity;

    public MainWebLayoutListener(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int statusBarHeight = activity.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = activity.mainView.getLayoutParams();
        // For example, a measured height of 1800 px and a 60 px status bar give 1860 px. With a
        // translation of -60, the bottom edge stays where it was.
        layoutParams.height = activity.mainView.getMeasuredHeight() + statusBarHeight;
        activity.mainView.setLayoutParams(layoutParams);
        activity.mainView.setTranslationY(-statusBarHeight);
        // Without this removal, the relayout triggered by setLayoutParams would call the listener
        // again, and the view would grow by another status bar height on every pass.
        activity.mainView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
