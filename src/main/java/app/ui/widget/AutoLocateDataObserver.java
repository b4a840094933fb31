package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.sc.tengsen.newa_android.view.AutoLocateHorizontalView;

/**
 * Every change, including range changes, first refreshes the whole inner adapter and then lets the
 * view react.
 */
public class AutoLocateDataObserver extends RecyclerView.AdapterDataObserver {
    public final AutoLocateHorizontalView view;

    public AutoLocateDataObserver(AutoLocateHorizontalView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        AutoLocateHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        AutoLocateHorizontalView.handleDataSetChanged(view);
    }

    @Override
    public void b(int positionStart, int itemCount) {
        AutoLocateHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        // Only positionStart is forwarded; itemCount is not used.
        AutoLocateHorizontalView.handleItemRangeInserted(view, positionStart);
    }

    @Override
    public void c(int positionStart, int itemCount) {
        AutoLocateHorizontalView.getInnerAdapter(view).notifyDataSetChanged();
        AutoLocateHorizontalView.handleItemRangeRemoved(view, positionStart);
    }
}
