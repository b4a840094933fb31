/*
 * Handles a successful upload of the purchase-date proof image. It shows a toast saying the proof
 * is awaiting review, opens MainActivity with the extra "is_flag" set to "5" and closes the upload
 * screen.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

/**
 * 购买日期凭证上传回调
 */
public class PurchaseCertCallback extends ApiClient.DefaultResultListener {

    public final AddShopDataImagesActivity activity;

    public PurchaseCertCallback(AddShopDataImagesActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("AddShopDataImagesActivi", "上传购买日期凭证" + response);
        // A malformed body makes fastjson throw here, before the toast and navigation.
        CkeckToken ckeckToken = JSON.parseObject(response, CkeckToken.class);
        // The toast and navigation follow any response that reaches onSuccess; the parsed fields
        // are not checked first.
        AppHelper.showToastSafely(activity, "购买日期凭证上传成功，请等待审核");
        Map<String, Object> extras = new HashMap<>();
        extras.put("is_flag", "5");
        AppHelper.startActivityWithExtras(activity, MainActivity.class, extras);
        // Finishing after the new activity starts removes the upload screen, so Back does not
        // return to it.
        activity.finish();
    }
}
