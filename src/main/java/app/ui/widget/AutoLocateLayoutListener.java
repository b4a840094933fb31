package app.ui.widget;

import android.view.ViewTreeObserver;

import com.sc.tengsen.newa_android.view.AutoLocateHorizontalView;

/**
 * Runs the first positioning once layout is done. It acts only while the pending flag is set, and
 * clears the flag at the end so it runs once.
 */
public class AutoLocateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AutoLocateHorizontalView view;

    public AutoLocateLayoutListener(AutoLocateHorizontalView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (AutoLocateHorizontalView.isInitialLayoutPending(view)) {
            // A stale selection is clamped to the last item; with zero items it becomes -1.
            if (AutoLocateHorizontalView.getSelectedPosition(view) >= AutoLocateHorizontalView.getSourceAdapter(view).getItemCount()) {
                AutoLocateHorizontalView.setSelectedPosition(view, AutoLocateHorizontalView.getSourceAdapter(view).getItemCount() - 1);
            }

            if (AutoLocateHorizontalView.shouldNotifyInitialSelection(view)&&AutoLocateHorizontalView.getSelectionListener(view)!=null) {
                AutoLocateHorizontalView.getSelectionListener(view).onSelectionChanged(AutoLocateHorizontalView.getSelectedPosition(view));
            }

            // The offset is whole item widths: position 3 with width 120 gives -360.
            AutoLocateHorizontalView.getLayoutManagerOf(view).f(0, -AutoLocateHorizontalView.getSelectedPosition(view) * AutoLocateHorizontalView.getInnerAdapter(view).getItemWidth());
            AutoLocateHorizontalView.setInitialLayoutPending(view, false);
        }
    }
}
