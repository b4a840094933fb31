/*
 * Forwards source-adapter changes to a LocateCenterHorizontalView: each of the three overridden
 * events triggers a full notifyDataSetChanged on the inner adapter, and only then runs the view's
 * handler for that event, so the handler works on rebound inner data.
 */
package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class CenterLocateDataObserver extends RecyclerView.AdapterDataObserver {
    public final LocateCenterHorizontalView view;

    public CenterLocateDataObserver(LocateCenterHorizontalView view) {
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
        LocateCenterHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        LocateCenterHorizontalView.handleItemRangeInserted(view, positionStart);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // The removal count is not passed on; with positionStart 4 and itemCount 3 the handler
        // only receives 4.
        LocateCenterHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        LocateCenterHorizontalView.handleItemRangeRemoved(view, positionStart);
    }
}
