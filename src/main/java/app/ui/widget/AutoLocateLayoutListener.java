/*
 * Positions a LocateCenterHorizontalView once after layout: while the view's initial-layout flag
 * is set, a global layout clamps the selection to the last source item, reports it to the
 * selection listener if the view asks for that, scrolls to it and clears the flag, so later
 * layouts do nothing.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class AutoLocateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LocateCenterHorizontalView view;

    public AutoLocateLayoutListener(LocateCenterHorizontalView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (LocateCenterHorizontalView.isInitialLayoutPending(view)) {
            // With 3 source items a selection of 5 becomes 2; with no items it becomes -1.
            if (LocateCenterHorizontalView.getSelectedPosition(view) >= LocateCenterHorizontalView.getSourceAdapter(view).getItemCount()) {
                LocateCenterHorizontalView.setSelectedPosition(view, LocateCenterHorizontalView.getSourceAdapter(view).getItemCount() - 1);
            }

            if (LocateCenterHorizontalView.shouldNotifyInitialSelection(view)&&LocateCenterHorizontalView.getSelectionListener(view)!=null) {
                LocateCenterHorizontalView.getSelectionListener(view).onPositionChanged(LocateCenterHorizontalView.getSelectedPosition(view));
            }

            LocateCenterHorizontalView.getLayoutManagerOf(view).scrollToPositionWithOffset(0, -LocateCenterHorizontalView.getSelectedPosition(view) * LocateCenterHorizontalView.getInnerAdapter(view).getItemWidth());
            LocateCenterHorizontalView.setInitialLayoutPending(view, false);
        }
    }
}
