/*
 * Handles the reply to a video upload in MainWebDetailsActivity. When msg is "ok" and at least one
 * URL returns, it confirms with a toast and passes the first URL to the activity's pick callback.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

public class UploadVideoCallback extends ApiClient.DefaultResultListener {
    public final MainWebDetailsActivity activity;

    public UploadVideoCallback(MainWebDetailsActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        Log.e("MainWebDetailsActivity", "上传视频" + data);
        final UpdataImageData updataImageData = JSON.parseObject(data, UpdataImageData.class);
        // Any msg other than "ok", a null data list or an empty list ends the method without a
        // toast or callback.
        if (updataImageData.getMsg().equals("ok")) {
            if (updataImageData.getData() != null) {
                if (updataImageData.getData().size() < 1) {
                    return;
                }
                AppHelper.showToastSafely(activity, "视频上传成功");
                // Only the first URL in the list reaches the pick callback.
                MainWebDetailsActivity.getPickCallback(activity).onCallBack(updataImageData.getData().get(0));
            }
        }

    }
}
