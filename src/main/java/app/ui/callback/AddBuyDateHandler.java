/*
 * Handles a JS bridge call from the web page. It parses the JSON payload into AddBuyDateData and
 * shows a review-in-progress toast when examine_status is "2". Otherwise it stores the bridge
 * callback on the activity and, if a model is given, opens AddShopDataActivity for a result with
 * request code 1001.
 */
package app.ui.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.AddShopDataActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.entitty.AddBuyDateData;

import app.support.AppHelper;
import app.ui.widget.bridge.JsBridgeHandler;
import app.ui.widget.bridge.JsResponseCallback;
import f.l.a.a.util.LogUtils;

/**
 * JS -> 本地：打开商品购买日期页面。
 */
public class AddBuyDateHandler implements JsBridgeHandler {

    public final MainWebDetailsActivity activity;

    public AddBuyDateHandler(MainWebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, JsResponseCallback callback) {
        LogUtils.logInfo("qt", "js调用我们--addBuyDate-->" + data);
        AddBuyDateData param = JSON.parseObject(data, AddBuyDateData.class);
        if (param.getExamine_status().equals("2")) {
            AppHelper.showToastSafely(activity, "正在审核中.....");
        } else {
            // The callback is stored for every status other than "2", even when the model is empty
            // and no screen is opened.
            MainWebDetailsActivity.setRefreshCallback(activity, callback);
            if (!TextUtils.isEmpty(param.getModel())) {
                activity.startActivityForResult(new Intent(activity, AddShopDataActivity.class), 1001);
            }
        }
    }
}
