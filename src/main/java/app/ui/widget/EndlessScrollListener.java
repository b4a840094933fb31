package app.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public boolean isScrollingDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
        // This assumes a LinearLayoutManager; any other manager fails the cast.
        LinearLayoutManager linearManager = (LinearLayoutManager)
                recyclerView.getLayoutManager();
        // Loads only after scrolling settles, when the last visible item is the last item and the
        // last delta was positive.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && linearManager.findLastVisibleItemPosition()
                == linearManager.getItemCount() - 1 && isScrollingDown) {
            // here you can add loading view for user, so he knows he reached
            // the end of the list
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Set from the scroll deltas; true when either dy or dx is positive.
        isScrollingDown = dy > 0 || dx > 0;
    }

    public abstract void onLoadMore();
}
