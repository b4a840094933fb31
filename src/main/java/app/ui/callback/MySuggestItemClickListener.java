/*
 * Reacts to taps on the image grid of MySuggestActivity. Only the placeholder row, whose path
 * contains "add", starts image picking; a tap on a real image does nothing.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.MySuggestActivity;

import app.ui.BaseRecyclerAdapter;

public class MySuggestItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final MySuggestActivity activity;

    public MySuggestItemClickListener(MySuggestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // The path comes from the adapter's list at the tapped position, so the position must
        // index that list.
        String imgPath = MySuggestActivity.getImagesAdapter(activity).getData().get(position);
        if (imgPath.contains("add")) {
            // The picker listener is set up before the source dialog opens, on every placeholder
            // tap.
            activity.initPickerListener();
            MySuggestActivity.openImageSourceDialog(activity);
        }
    }
}
