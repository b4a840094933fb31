/*
 * Handles the server reply to a shop image upload. It parses the JSON as UpdataImageData. When msg
 * is "ok" and at least one URL came back, it shows a toast and hands the whole URL list to the
 * activity through uploadImagesFor.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * 图片上传回调：上传成功后吐 toast，并将返回的图片地址交给 activity
 */
public class AddShopUploadCallback extends ApiClient.DefaultResultListener {

    public final AddShopDataImagesActivity activity;

    public AddShopUploadCallback(AddShopDataImagesActivity activity, AppApi appApi) {
        // DefaultResultListener is an inner class, so appApi is supplied as its enclosing
        // instance.
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String res) {
        LogUtils.logError("图片上传", "返回数据" + res);
        UpdataImageData data = JSON.parseObject(res, UpdataImageData.class);
        if (data.getMsg().equals("ok")) {
            // A null or empty data list gives no toast and no activity update.
            if (data.getData() != null && data.getData().size() >= 1) {
                AppHelper.showToastSafely(activity, "图片上传成功");
                AddShopDataImagesActivity.uploadImagesFor(activity, data.getData());
            }
        }
    }

}
