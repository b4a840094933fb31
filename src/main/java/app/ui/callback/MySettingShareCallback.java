/*
 * Builds the share helper from the share-parameter response. The JSON is parsed into GetShareData,
 * and its title, cover, summary and url are passed to a new ShareHelper stored on the activity.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MySettingActivity;
import com.sc.tengsen.newa_android.entitty.GetShareData;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget.ShareHelper;

public class MySettingShareCallback extends ApiClient.DefaultResultListener {
    public final MySettingActivity activity;

    public MySettingShareCallback(MySettingActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        Log.e("MySettingActivity","分享参数"+model);
        GetShareData data = JSON.parseObject(model, GetShareData.class);
        // The helper is created only once. If data is null or the activity already holds a helper,
        // the response is ignored.
        if (data.getData() != null && activity.getRequestManager() == null) {
            activity.setRequestManager(new ShareHelper(activity, data.getData().getTitle(), data.getData().getCover(), data.getData().getSummary(), data.getData().getUrl()));
        }
    }
}
