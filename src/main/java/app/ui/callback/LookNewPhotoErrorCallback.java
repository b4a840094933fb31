/*
 * Reads a response into a CkeckToken. When the nested data carries a non-empty msg, that text is
 * shown as an update tip in the photo viewer.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;

public class LookNewPhotoErrorCallback extends ApiClient.DefaultResultListener {
    public final LookNewPhotoActivity activity;

    public LookNewPhotoErrorCallback(LookNewPhotoActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        Log.e("LookNewPhotoActivity",model);
        CkeckToken token = JSON.parseObject(model,CkeckToken.class);
        // TextUtils.isEmpty treats null and "" alike, so either one skips the tip and the screen
        // stays silent.
        if (!TextUtils.isEmpty(token.getData().getMsg())) {
            activity.showUpdateTip(token.getData().getMsg());
        }
    }
}
