/*
 * Handles the two rows of the photo menu on the shop image screen. Row 0 builds a single-select
 * GalleryPick config and opens the camera directly. Row 1 builds a multi-select album config
 * capped at three images. Both configs are stored on the activity through setPhotoPicker and read
 * back through getPhotoPicker. Both reuse the activity's pick handler and pass its selected-path
 * list, so the picker starts with the current selection and results arrive through that handler.
 */
package app.ui.callback;

import com.bigkoo.alertview.OnItemClickListener;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;

import app.support.GalleryImageLoader;

import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

/**
 * AlertView 拍照/相册列表项点击回调
 */
public class AddShopPhotoClickListener implements OnItemClickListener {

    public final AddShopDataImagesActivity activity;

    public AddShopPhotoClickListener(AddShopDataImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions other than 0 and 1 fall through and do nothing.
        if (position == 0) {
            //拍照设置
            AddShopDataImagesActivity.setPhotoPicker(activity, new GalleryConfig.Builder().imageLoader(new GalleryImageLoader())
                    .iHandlerCallBack(AddShopDataImagesActivity.getPhotoHandler(activity))
                    .pathList(AddShopDataImagesActivity.getSelectedPaths(activity))
                    .provider("com.sc.tengsen.newa_android.fileprovider")//FileProvider的主机名
                    .multiSelect(false, 3)
                    .crop(true, 2, 3, 750, 950)//配置裁剪功能的参数，默认裁剪
                    .isShowCamera(false)
                    .filePath("/Gallery/Pictures").build());
            // Sets the camera-open flag through the stored config's builder. It must come after
            // setPhotoPicker and before open, which reads the stored config.
            AddShopDataImagesActivity.getPhotoPicker(activity).getBuilder().isOpenCamera(true).build();
            GalleryPick.getInstance().setGalleryConfig(AddShopDataImagesActivity.getPhotoPicker(activity)).open(activity);
        } else if (position == 1) {
            //相册选择
            AddShopDataImagesActivity.setPhotoPicker(activity, new GalleryConfig.Builder().imageLoader(new GalleryImageLoader())
                    .iHandlerCallBack(AddShopDataImagesActivity.getPhotoHandler(activity))
                    .pathList(AddShopDataImagesActivity.getSelectedPaths(activity))
                    .provider("com.sc.tengsen.newa_android.fileprovider")//FileProvider的主机名
                    .multiSelect(true, 3)
                    .maxSize(3)
                    .crop(true, 2, 3, 750, 950)//配置裁剪功能的参数，默认裁剪
                    .isShowCamera(false)
                    .filePath("/Gallery/Pictures").build());
            // Album picks allow up to three images through multiSelect and maxSize, with the same
            // 2:3 crop as the camera row.
            GalleryPick.getInstance().setGalleryConfig(AddShopDataImagesActivity.getPhotoPicker(activity)).open(activity);
        }
    }

}
