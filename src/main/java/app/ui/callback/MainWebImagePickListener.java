/*
 * Handles the choice made in the image-source menu of the web detail screen and opens the
 * GalleryPick picker with a config built for that choice. Position 0 takes a single photo straight
 * from the camera, and position 1 picks one image from the gallery. Both store the new config on
 * the activity through setPresenter and send results to the activity's share listener. Both also
 * pass in the previous selection from getVideoPaths and use a 1:1 crop with 500x500 output, the
 * same file provider and the same save folder.
 */
package app.ui.callback;

import com.bigkoo.alertview.OnItemClickListener;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import app.support.GalleryImageLoader;

public class MainWebImagePickListener implements OnItemClickListener {
    public final MainWebDetailsActivity activity;

    public MainWebImagePickListener(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (position == 0) {
            //单独拍照
            MainWebDetailsActivity.setPresenter(activity,new GalleryConfig.Builder()
                    .imageLoader(new GalleryImageLoader()) // 自定义图片加载器
                    .iHandlerCallBack(MainWebDetailsActivity.getShareListener(activity)) // 监听接口
                    .pathList(MainWebDetailsActivity.getVideoPaths(activity)) // 记录已选的图片
                    .provider("com.sc.tengsen.newa_android.fileprovider") // provider
                    .multiSelect(false, 1) // 配置是否多选及多选数量
                    .crop(true, 1f, 1f, 500, 500) // 配置裁剪功能的参数，比例1:1
                    .isShowCamera(false) // 是否显示相机按钮
                    .filePath("/Gallery/Pictures") // 图片存放路径
                    .build());

            // Switches the stored config's builder to open the camera directly. The value returned
            // by build() is not kept, and the config passed to open below is the one read back
            // from the activity.
            MainWebDetailsActivity.getPresenter(activity).getBuilder()
                    .isOpenCamera(true)
                    .build();

            GalleryPick.getInstance().setGalleryConfig(MainWebDetailsActivity.getPresenter(activity)).open(activity);
        } else if (position == 1) {
            // The gallery path uses the same settings as position 0 plus maxSize(1) and skips the
            // camera switch. Positions other than 0 and 1 do nothing.
            MainWebDetailsActivity.setPresenter(activity,new GalleryConfig.Builder()
                    .imageLoader(new GalleryImageLoader())
                    .iHandlerCallBack(MainWebDetailsActivity.getShareListener(activity))
                    .pathList(MainWebDetailsActivity.getVideoPaths(activity))
                    .provider("com.sc.tengsen.newa_android.fileprovider")
                    .multiSelect(false, 1)
                    .maxSize(1)
                    .crop(true, 1f, 1f, 500, 500)
                    .isShowCamera(false)
                    .filePath("/Gallery/Pictures") // 图片存放路径
                    .build());
            GalleryPick.getInstance().setGalleryConfig(MainWebDetailsActivity.getPresenter(activity)).open(activity);
        }
    }
}
