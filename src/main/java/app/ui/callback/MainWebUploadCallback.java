/*
 * Handles the server reply to an image upload started from the web detail screen. The JSON is
 * parsed into UpdataImageData. When msg is "ok" and data holds at least one entry, it shows a
 * success toast, sends the first entry back to the page through the JS callback and closes the
 * loading dialog.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;
import app.ui.widget.bridge.JsResponseCallback;
import app.ui.widget2.LoadingDialogManager;

public class MainWebUploadCallback extends ApiClient.DefaultResultListener {

    public final MainWebDetailsActivity activity;
    public final JsResponseCallback callback;

    public MainWebUploadCallback(MainWebDetailsActivity mainWebDetailsActivity, AppApi appApi, JsResponseCallback jsResponseCallback) {
        appApi.super();
        this.activity=mainWebDetailsActivity;
        this.callback=jsResponseCallback;
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.logError("图片上传","返回数据"+response);
        UpdataImageData data=JSON.parseObject(response, UpdataImageData.class);
        // Any other msg, or an ok reply with a missing or empty data list, leaves the loading
        // dialog showing and the JS callback uncalled.
        if(data.getMsg().equals("ok")){
            if(data.getData()==null||data.getData().size()<1){

            }else {
                AppHelper.showToastSafely(activity,"图片上传成功");
                // Only the first entry is returned, even when the list holds several.
                callback.onCallBack(data.getData().get(0));
                LoadingDialogManager.getInstance().dismiss();
            }
        }
    }
}
