/*
 * Removes one image from the MySuggestActivity image grid. It keeps the adapter list, which can
 * end with an "add" placeholder, in step with the activity's list of selected images.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.adpter.SelectImagesAdpter;

public class SuggestImageRemoveListener implements SelectImagesAdpter.OnDeleteClickListener {
    public final MySuggestActivity activity;

    public SuggestImageRemoveListener(MySuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position, View v) {
        // The last adapter entry decides the branch. If it contains "add", a placeholder is
        // already shown and the row can simply be removed.
        if (MySuggestActivity.getImagesAdapter(activity).getData().get(MySuggestActivity.getImagesAdapter(activity).getData().size() - 1).contains("add")) {
            MySuggestActivity.getImagesAdapter(activity).getData().remove(position);
            // 刷新适配器
            MySuggestActivity.getImagesAdapter(activity).notifyItemRemoved(position);
            // notifyDataSetChanged follows notifyItemRemoved, so every row is rebound and the
            // positions passed to later delete clicks stay current.
            MySuggestActivity.getImagesAdapter(activity).notifyDataSetChanged();
        } else {
            // Otherwise the "add" entry is appended to the adapter before the removal.
            MySuggestActivity.getImagePaths(activity).clear();
            MySuggestActivity.getImagePaths(activity).add("add");
            MySuggestActivity.getImagesAdapter(activity).addAll(MySuggestActivity.getImagePaths(activity));
            MySuggestActivity.getImagesAdapter(activity).getData().remove(position);
            // 刷新适配器
            MySuggestActivity.getImagesAdapter(activity).notifyItemRemoved(position);
            MySuggestActivity.getImagesAdapter(activity).notifyDataSetChanged();
        }
        // The same position is removed from the selected images, so adapter rows before the
        // placeholder must match that list index for index.
        MySuggestActivity.getSelectedImages(activity).remove(position);
    }
}
