package app.ui.widget;

import android.view.View;

import com.sc.tengsen.newa_android.view.SharePop;

import app.ui.BaseRecyclerAdapter;

/**
 * Tells the share pop's listener which share type was tapped. The pop stays open; the listener
 * decides when to close it.
 */
public class ShareItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    public final SharePop pop;

    public ShareItemClickListener(SharePop pop) {
        this.pop = pop;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (pop.listener != null) {
            pop.listener.onItemSelected(pop, pop.adapter.getData().get(position));
        }
    }
}
