/*
 * Second step of report sharing: when the share-message request returns, builds a ShareHelper from
 * the bridge message's title, summary and url plus the cover from the response, and sets it on the
 * report activity.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.entitty.GetShareData;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget.ShareHelper;

public class ShareDataCallback extends ApiClient.DefaultResultListener {

    public final ShareReportWebHandler listener;
    public final GetShareData.DataBean data;

    public ShareDataCallback(ShareReportWebHandler listener, AppApi api, GetShareData.DataBean data) {
        api.super();
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("MySettingActivity", "分享参数" + response);
        GetShareData shareData = JSON.parseObject(response, GetShareData.class);
        // Without data in the response setWebCallback is not called, so the activity's web
        // callback stays as it was.
        if (shareData.getData() != null) {
            SkinReportWebActivity activity = listener.activity;
            SkinReportWebActivity.setWebCallback(activity, new ShareHelper(activity, data.getTitle(), shareData.getData().getCover(), data.getSummary(), data.getUrl()));
        }

    }
}
