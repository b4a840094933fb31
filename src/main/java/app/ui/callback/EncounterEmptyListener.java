/*
 * Item-click listener for the problem list that deliberately does nothing when an item is tapped.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.EncounterProblemsActivity;

import app.ui.BaseRecyclerAdapter;

/**
 * 条目点击监听，不做处理
 */
public class EncounterEmptyListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final EncounterProblemsActivity activity;

    public EncounterEmptyListener(EncounterProblemsActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty on purpose, so taps on list items have no effect.
     */
    @Override
    public void onItemClick(int position, View itemView) {

    }
}
