/*
 * Loads the photo data for the photo viewer. The raw response is logged, parsed into
 * LookNewPhotoData and stored on the activity, then read back to fill the banner.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.entitty.LookNewPhotoData;

import app.api.ApiClient;
import app.api.AppApi;

public class LookNewPhotoDataCallback extends ApiClient.DefaultResultListener {
    public final LookNewPhotoActivity activity;

    public LookNewPhotoDataCallback(LookNewPhotoActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        Log.d("LookNewPhotoActivity","获取数据源"+model);
        LookNewPhotoActivity.setPhotoData(activity, JSON.parseObject(model,LookNewPhotoData.class));
        // The banner is bound only when the list is non-null and has at least one item. A missing
        // or empty list leaves the banner as it was.
        if (LookNewPhotoActivity.getPhotoData(activity).getData() != null && LookNewPhotoActivity.getPhotoData(activity).getData().size() >= 1){
            LookNewPhotoActivity.bindBanner(activity, LookNewPhotoActivity.getPhotoData(activity).getData());
        }

    }
}
