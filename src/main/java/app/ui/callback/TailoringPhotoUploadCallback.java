/*
 * Handles the reply to a photo upload in TailoringPhotoActivity. It closes the loading dialog, and
 * on success stores the first returned image URL on the activity, shows the success view and
 * starts the next upload step through startUpload.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;

public class TailoringPhotoUploadCallback extends ApiClient.DefaultResultListener {
    public final TailoringPhotoActivity activity;

    public TailoringPhotoUploadCallback(TailoringPhotoActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("图片上传", "返回数据" + data);
        // The loading dialog is dismissed before parsing, so it closes whether the upload
        // succeeded or not.
        LoadingDialogManager.getInstance().dismiss();
        final UpdataImageData updataImageData = JSON.parseObject(data, UpdataImageData.class);
        // Success needs a parsed reply, msg "ok" and at least one URL. Example: msg "ok" with an
        // empty data list counts as failure.
        if (updataImageData != null && "ok".equals(updataImageData.getMsg()) && updataImageData.getData() != null && updataImageData.getData().size() >= 1) {
            // Only the first URL is used; any further entries are ignored.
            TailoringPhotoActivity.setImageUrl(activity, updataImageData.getData().get(0));
            BaseApplication.getDataManager().putString("is_photo","2");
            activity.relaUploadSucessImages.setVisibility(View.VISIBLE);
            activity.showUploadSuccess();
            TailoringPhotoActivity.startUpload(activity);
        } else {
            // On failure the server's msg is shown only if it is non-empty. Otherwise the user
            // gets no message.
            if (updataImageData != null && !TextUtils.isEmpty(updataImageData.getMsg())) {
                ToastManager.getInstance().show(updataImageData.getMsg());
            }
        }
    }
}
