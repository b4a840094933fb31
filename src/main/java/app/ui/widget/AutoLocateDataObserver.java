/*
 * Relays change notifications from a LocateCenterHorizontalView's source adapter: on a full
 * change, an insert or a removal it rebinds the view's inner adapter in full, then calls the
 * view's matching static handler.
 */
package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class AutoLocateDataObserver extends RecyclerView.AdapterDataObserver {
    public final LocateCenterHorizontalView view;

    public AutoLocateDataObserver(LocateCenterHorizontalView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        LocateCenterHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        LocateCenterHorizontalView.handleDataSetChanged(view);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Only positionStart is passed on; itemCount is dropped, so the handler learns where a
        // change began but not its size.
        LocateCenterHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        LocateCenterHorizontalView.handleItemRangeInserted(view, positionStart);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        LocateCenterHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        LocateCenterHorizontalView.handleItemRangeRemoved(view, positionStart);
    }
}
