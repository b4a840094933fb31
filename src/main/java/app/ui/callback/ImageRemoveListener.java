/*
 * Deletes a tapped image from AddShopDataImagesActivity's grid and keeps the selected-path list in
 * step. The last adapter entry shows which branch runs: if it is already the "add" placeholder,
 * only the tapped entry is removed. Otherwise a placeholder is added first, so an add tile appears
 * again after the deletion.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.adpter.SelectImagesAdpter;

public class ImageRemoveListener implements SelectImagesAdpter.OnDeleteClickListener {
  public final AddShopDataImagesActivity activity;

  public ImageRemoveListener(AddShopDataImagesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteClick(int position, View view) {
    // Restore the "add" placeholder when the list was full before removing
    if (AddShopDataImagesActivity.getImageAdapter(activity)
        .getData()
        .get(AddShopDataImagesActivity.getImageAdapter(activity).getData().size() - 1)
        .contains("add")) {
      // The placeholder is already present, so removing the tapped entry and notifying the adapter
      // is enough.
      AddShopDataImagesActivity.getImageAdapter(activity).getData().remove(position);
      AddShopDataImagesActivity.getImageAdapter(activity).notifyItemRemoved(position);
      AddShopDataImagesActivity.getImageAdapter(activity).notifyDataSetChanged();
    } else {
      // imagePaths is reused as a one-item list that holds only the placeholder, and addAll passes
      // it to the adapter. Example: data [a, b, c] and position 1 gain the placeholder, then b is
      // removed, which leaves a, c and the placeholder.
      AddShopDataImagesActivity.getImagePaths(activity).clear();
      AddShopDataImagesActivity.getImagePaths(activity).add("add");
      AddShopDataImagesActivity.getImageAdapter(activity)
          .addAll(AddShopDataImagesActivity.getImagePaths(activity));
      AddShopDataImagesActivity.getImageAdapter(activity).getData().remove(position);
      AddShopDataImagesActivity.getImageAdapter(activity).notifyItemRemoved(position);
      AddShopDataImagesActivity.getImageAdapter(activity).notifyDataSetChanged();
    }
    // Runs on both paths and removes the same index from the selected paths as from the adapter
    // data.
    AddShopDataImagesActivity.getSelectedPaths(activity).remove(position);
  }
}
