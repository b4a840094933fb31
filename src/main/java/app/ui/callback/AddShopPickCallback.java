/*
 * Receives GalleryPick results for the shop image screen and rebuilds the adapter's image list
 * from them. onSuccess first replaces the activity's selected paths with the returned photos. It
 * then rebuilds the uploaded-path list from the adapter's current items, minus the "add"
 * placeholder, plus any new photos not already present. Finally it refills the adapter with at
 * most three paths. The other four callbacks only log.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图回调：选图完成后刷新图片列表（最多 3 张，不足 3 张时追加 "add" 占位）
 */
public class AddShopPickCallback implements IHandlerCallBack {

    public final AddShopDataImagesActivity activity;

    public AddShopPickCallback(AddShopDataImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Log.e("zl", "onStart: 开启");
    }

    @Override
    public void onFinish() {
        Log.e("zl", "onFinish: 结束");
    }

    @Override
    public void onCancel() {
        Log.e("zl", "onCancel: 取消");
    }

    @Override
    public void onError() {
        Log.e("zl", "onError: 出错");
    }

    @Override
    public void onSuccess(List<String> photos) {

        // The submit button background changes as soon as any result arrives, before the list is
        // rebuilt.
        activity.btnTextCommint.setBackgroundResource(R.mipmap.btn_use_apply_item);
        // The next picker opening passes this same list as pathList, so it starts from these
        // photos.
        AddShopDataImagesActivity.getSelectedPaths(activity).clear();
        AddShopDataImagesActivity.getSelectedPaths(activity).addAll(photos);
        AddShopDataImagesActivity.getUploadedPaths(activity).clear();
        //执行下面操作前需要先将增加图标移除
        for (int i = 0; i < AddShopDataImagesActivity.getImageAdapter(activity).getData().size(); i++) {
            if (AddShopDataImagesActivity.getImageAdapter(activity).getData().get(i).equals("add")) {
                AddShopDataImagesActivity.getImageAdapter(activity).getData().remove(i);
                break;
            }
        }
        // The uploaded paths now start with the images already shown, in adapter order.
        AddShopDataImagesActivity.getUploadedPaths(activity).addAll(AddShopDataImagesActivity.getImageAdapter(activity).getData());
        //将新添加的图片添加到已上传列表中
        for (String photo : photos) {
            // The contains check keeps a photo that is already shown from being added twice.
            if (!AddShopDataImagesActivity.getUploadedPaths(activity).contains(photo)) {
                AddShopDataImagesActivity.getUploadedPaths(activity).add(photo);
            }
        }
        Log.e("NewFeedBackActivity", "返回的图片" + photos);
        AddShopDataImagesActivity.getImageAdapter(activity).getData().clear();
        // For example, 2 shown images plus 2 new photos give 4 paths. Only indices 0 to 2 go to
        // the adapter, and no placeholder is added.
        if (AddShopDataImagesActivity.getUploadedPaths(activity).size() > 3) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < AddShopDataImagesActivity.getUploadedPaths(activity).size(); i++) {
                if (i <= 2) {
                    paths.add(AddShopDataImagesActivity.getUploadedPaths(activity).get(i));
                }
            }
            AddShopDataImagesActivity.getImageAdapter(activity).addAll(paths);
        } else if (AddShopDataImagesActivity.getUploadedPaths(activity).size() == 3) {
            AddShopDataImagesActivity.getImageAdapter(activity).addAll(AddShopDataImagesActivity.getUploadedPaths(activity));
        } else if (AddShopDataImagesActivity.getUploadedPaths(activity).size() < 3) {
            AddShopDataImagesActivity.getUploadedPaths(activity).add("add");
            AddShopDataImagesActivity.getImageAdapter(activity).addAll(AddShopDataImagesActivity.getUploadedPaths(activity));
        }

    }

}
