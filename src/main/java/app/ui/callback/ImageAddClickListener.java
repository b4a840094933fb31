/*
 * Opens the image source dialog in AddShopDataImagesActivity when the placeholder tile of the
 * image grid is tapped, hiding the keyboard first.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;

import app.ui.BaseRecyclerAdapter;

public class ImageAddClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
  public final AddShopDataImagesActivity activity;

  public ImageAddClickListener(AddShopDataImagesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, View view) {
    // Only an entry whose path contains "add" counts as the placeholder. Tapping an existing image
    // does nothing.
    if (AddShopDataImagesActivity.getImageAdapter(activity).getData().get(position).contains("add")) {
      activity.hideKeyboard();
      AddShopDataImagesActivity.showImageDialogFor(activity);
    }
  }
}
