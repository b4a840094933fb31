/*
 * Handles the reply to the profile photo upload started by MyInfoSetPickCallback. On msg "ok" with
 * at least one URL, it toasts and writes the first returned URL into the activity's headimg field.
 * Any further URLs are ignored.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * 图片上传回调：上传成功后将返回的图片 URL 写入 activity.updateField
 */
public class UploadImgsResponseCallback extends ApiClient.DefaultResultListener {

    public final MyInfoSetPickCallback pickCallback;

    public UploadImgsResponseCallback(MyInfoSetPickCallback pickCallback, AppApi appApi) {
        // DefaultResultListener is an inner class, so appApi is its enclosing instance.
        appApi.super();
        this.pickCallback = pickCallback;
    }

    @Override
    public void onSuccess(String res) {
        LogUtils.logError("图片上传", "返回数据" + res);
        UpdataImageData data = JSON.parseObject(res, UpdataImageData.class);
        if (data.getMsg().equals("ok")) {
            // A null or empty URL list leaves the headimg field unchanged and shows no toast.
            if (data.getData() != null && data.getData().size() >= 1) {
                AppHelper.showToastSafely(pickCallback.activity, "图片上传成功");
                pickCallback.activity.updateField("headimg", data.getData().get(0));
            }
        }
    }

}
