/*
 * Handles the choice in the suggestion screen's photo source menu by building a GalleryPick
 * configuration, storing it in the activity through setUploadHelper and opening the picker from
 * it. Both options share the image loader, the activity's picker listener, the currently selected
 * paths, the file provider, crop settings and save path. Position 0 opens the camera for a single
 * picture; position 1 allows choosing up to three from the gallery. Any other position does
 * nothing.
 */
package app.ui.callback;

import com.bigkoo.alertview.OnItemClickListener;
import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import app.support.GalleryImageLoader;

public class SuggestPhotoPickListener implements OnItemClickListener {
    public final MySuggestActivity activity;

    public SuggestPhotoPickListener(MySuggestActivity mySuggestActivity) {
        this.activity = mySuggestActivity;
    }

    @Override // com.bigkoo.alertview.OnItemClickListener
    public void onItemClick(Object obj, int position) {
        if (position == 0) {
            // single picture taken with the camera
            MySuggestActivity.setUploadHelper(this.activity, new GalleryConfig.Builder().imageLoader(new GalleryImageLoader()).iHandlerCallBack(MySuggestActivity.getPickerListener(this.activity)).pathList(MySuggestActivity.getSelectedImages(this.activity)).provider("com.sc.tengsen.newa_android.fileprovider").multiSelect(false, 3).crop(true, 2.0f, 3.0f, 750, 950).isShowCamera(false).filePath("/Gallery/Pictures").build());
            // isOpenCamera(true) is set on the builder of the config just stored, so the picker
            // starts in the camera instead of the image grid.
            MySuggestActivity.getUploadHelper(this.activity).getBuilder().isOpenCamera(true).build();
            // The stored config is handed to the GalleryPick singleton and then opened from this
            // activity.
            GalleryPick.getInstance().setGalleryConfig(MySuggestActivity.getUploadHelper(this.activity)).open(this.activity);
        } else if (position == 1) {
            // up to three pictures from the gallery
            MySuggestActivity.setUploadHelper(this.activity, new GalleryConfig.Builder().imageLoader(new GalleryImageLoader()).iHandlerCallBack(MySuggestActivity.getPickerListener(this.activity)).pathList(MySuggestActivity.getSelectedImages(this.activity)).provider("com.sc.tengsen.newa_android.fileprovider").multiSelect(true, 3).maxSize(3).crop(true, 2.0f, 3.0f, 750, 950).isShowCamera(false).filePath("/Gallery/Pictures").build());
            // The same config fields as the camera branch, but without switching on the camera, so
            // the picker shows the image grid.
            GalleryPick.getInstance().setGalleryConfig(MySuggestActivity.getUploadHelper(this.activity)).open(this.activity);
        }
    }
}
