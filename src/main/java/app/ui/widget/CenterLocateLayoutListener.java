/*
 * Performs a LocateCenterHorizontalView's one-time initial positioning once its items have a
 * width: on a global layout with the pending flag set, it clamps the selection to the last source
 * item, optionally reports it to the selection listener, scrolls to it and clears the flag.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class CenterLocateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LocateCenterHorizontalView view;

    public CenterLocateLayoutListener(LocateCenterHorizontalView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (LocateCenterHorizontalView.isInitialLayoutPending(view)) {
            // Returning here leaves the pending flag set, so the next global layout tries again.
            if (LocateCenterHorizontalView.getInnerAdapter(view).getItemWidth() == 0) {
                // wait for the first layout to occur
                return;
            }

            if (LocateCenterHorizontalView.getSelectedPosition(view) >= LocateCenterHorizontalView.getSourceAdapter(view).getItemCount()) {
                LocateCenterHorizontalView.setSelectedPosition(view, LocateCenterHorizontalView.getSourceAdapter(view).getItemCount() - 1);
            }

            if (LocateCenterHorizontalView.shouldNotifyInitialSelection(view)&&LocateCenterHorizontalView.getSelectionListener(view)!=null) {
                LocateCenterHorizontalView.getSelectionListener(view).onPositionChanged(LocateCenterHorizontalView.getSelectedPosition(view));
            }

            // Selection 2 with items 120 px wide gives -240, placing item 0's start two item
            // widths before the start of the list.
            int offset = -LocateCenterHorizontalView.getSelectedPosition(view) * LocateCenterHorizontalView.getInnerAdapter(view).getItemWidth();
            LocateCenterHorizontalView.getLayoutManagerOf(view).scrollToPositionWithOffset(0, offset);
            LocateCenterHorizontalView.setInitialLayoutPending(view, false);
        }
    }
}
