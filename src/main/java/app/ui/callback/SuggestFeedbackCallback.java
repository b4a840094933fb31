/*
 * Handles the server reply to a submitted suggestion: the body is logged, parsed with fastjson
 * into a CkeckToken, and when its msg is exactly "ok" a success toast is shown and the suggestion
 * screen is closed.
 */
package app.ui.callback;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class SuggestFeedbackCallback extends ApiClient.DefaultResultListener {
    public final MySuggestActivity activity;

    public SuggestFeedbackCallback(MySuggestActivity mySuggestActivity, AppApi appApi) {
        appApi.super();
        this.activity = mySuggestActivity;
    }

    @Override // app.api.ApiClient.DefaultResultListener
    public void onSuccess(String response) {
        LogUtils.logError("建议反馈", "返回数据" + response);
        // Any other msg value leaves the screen open and shows no toast; the comparison is
        // case-sensitive.
        if (JSON.parseObject(response, CkeckToken.class).getMsg().equals("ok")) {
            AppHelper.showToastSafely(this.activity, "意见反馈提交成功!");
            this.activity.finish();
        }
    }
}
