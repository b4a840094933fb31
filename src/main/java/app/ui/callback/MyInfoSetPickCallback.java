/*
 * Picker callback for the profile photo. On success with at least one path, it uploads the photos
 * through AppApi's "Com"/"uploadImgs" call with an empty parameter map. UploadImgsResponseCallback
 * handles the reply, using this object to reach the activity. The remaining callbacks only log.
 */
package app.ui.callback;

import android.util.Log;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import app.api.AppApi;

import java.util.HashMap;
import java.util.List;

/**
 * 相册/拍照回调：选图完成后调用 AppApi 上传头像
 */
public class MyInfoSetPickCallback implements IHandlerCallBack {

    /**
     * UploadImgsResponseCallback reads this to toast and to update the headimg field.
     */
    public final MyInfoSetActivity activity;

    public MyInfoSetPickCallback(MyInfoSetActivity activity) {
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
        // A null or empty result skips the upload entirely.
        if (photos != null && photos.size() >= 1) {
            AppApi.getInstance().uploadFiles(activity, "Com", "uploadImgs", photos, new HashMap<String, String>(), new UploadImgsResponseCallback(this, AppApi.getInstance()));
        }
    }

}
