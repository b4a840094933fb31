/*
 * Handles the two rows of the photo menu on the profile settings screen: row 0 opens the camera
 * and row 1 the album. Each row builds a fresh single-select GalleryPick config with a 1:1 crop
 * bounded by 500 by 500. It stores the config on the activity through setPickerView and opens it.
 * Picked paths go to the activity's image handler. The activity's item list is passed as the
 * pre-selected paths.
 */
package app.ui.callback;

import app.support.GalleryImageLoader;

import com.bigkoo.alertview.OnItemClickListener;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

/**
 * AlertView 拍照/相册项点击回调（拍照和相册来自同一 OnItemClickListener）
 */
public class MyInfoSetPhotoClickListener implements OnItemClickListener {

    public final MyInfoSetActivity activity;

    public MyInfoSetPhotoClickListener(MyInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions other than 0 and 1 are ignored.
        if (position == 0) {
            MyInfoSetActivity.setPickerView(activity,
                    new GalleryConfig.Builder().imageLoader(new GalleryImageLoader())
                            .iHandlerCallBack(MyInfoSetActivity.getImageHelper(activity))
                            .pathList(MyInfoSetActivity.getItemList(activity))
                            .provider("com.sc.tengsen.newa_android.fileprovider")
                            .multiSelect(false, 6)
                            .crop(true, 1, 1, 500, 500)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures")
                            .build());
            // Enables direct camera capture on the stored config. It must run after setPickerView
            // and before open reads that config.
            MyInfoSetActivity.getPickerView(activity).getBuilder().isOpenCamera(true).build();
            GalleryPick.getInstance().setGalleryConfig(MyInfoSetActivity.getPickerView(activity)).open(activity);
        } else if (position == 1) {
            // This row is still single-select. Unlike row 0, it sets maxSize(6) and leaves the
            // camera flag unset.
            MyInfoSetActivity.setPickerView(activity,
                    new GalleryConfig.Builder().imageLoader(new GalleryImageLoader())
                            .iHandlerCallBack(MyInfoSetActivity.getImageHelper(activity))
                            .pathList(MyInfoSetActivity.getItemList(activity))
                            .provider("com.sc.tengsen.newa_android.fileprovider")
                            .multiSelect(false, 6)
                            .maxSize(6)
                            .crop(true, 1, 1, 500, 500)
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures")
                            .build());
            GalleryPick.getInstance().setGalleryConfig(MyInfoSetActivity.getPickerView(activity)).open(activity);
        }
    }
}
