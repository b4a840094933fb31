/*
 * Reacts to the server reply after a purchase date is submitted. It parses the JSON into
 * CkeckToken and lets the is_upload flag choose the next step: "1" asks for proof and opens
 * AddShopDataImagesActivity, and "0" reports success. Both branches finish AddShopDataActivity.
 */
package app.ui.callback;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.AddShopDataImagesActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;

/**
 * 上传设备购买日期后的回调：需要上传凭证时跳到上传凭证图片界面；
 * 否则设置结果并结束界面。
 */
public class AddShopDataBuyTimeResponse extends ApiClient.DefaultResultListener {

    private final AddShopDataActivity activity;

    public AddShopDataBuyTimeResponse(AddShopDataActivity activity, AppApi api) {
        // DefaultResultListener 是 ApiClient 的内部类，需要外部实例
        api.super();
        this.activity = activity;
    }

    @Override public void onSuccess(String r) {
        Log.e("AddShopDataActivity", "设备购买时间:" + r);
        final CkeckToken token = JSON.parseObject(r, CkeckToken.class);
        // An is_upload value other than "1" or "0" matches neither branch, so no toast is shown
        // and the screen stays open.
        if (token.getData().getIs_upload().equals("1")) {
            AppHelper.showToastSafely(activity,"请上传凭证");
            AppHelper.startActivity(activity, AddShopDataImagesActivity.class);
            activity.finish();
        } else if (token.getData().getIs_upload().equals("0")) {
            AppHelper.showToastSafely(activity,"添加购买日期成功");
            // Result code 1002 is set before finish() so it reaches the activity that started this
            // one for a result.
            activity.setResult(1002);
            activity.finish();
        }
    }
}
