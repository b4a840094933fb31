/*
 * On a list item click, looks up the tapped entry in the fragment's adapter data and has the
 * hosting UseVideoNewActivity load that entry's title, cover and video path.
 */
package app.ui.callback2;

import android.view.View;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.fragment.UseVideoListFragment;

import app.ui.BaseRecyclerAdapter;

public class UseVideoItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final UseVideoListFragment fragment;

    public UseVideoItemClickListener(UseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // The cast requires the fragment to be hosted by UseVideoNewActivity; any other host
        // throws ClassCastException.
        UseVideoNewActivity activity = (UseVideoNewActivity) fragment.getActivity();
        activity.loadVideo(
                fragment.adapter.getData().get(position).getTitle(),
                fragment.adapter.getData().get(position).getCover(),
                fragment.adapter.getData().get(position).getVideo_path()
        );
    }
}
