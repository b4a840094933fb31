/*
 * Handles the reply to the suggestion image upload and, when it succeeds, submits the suggestion
 * itself. The body is parsed into UpdataImageData; only msg "ok" with a non-empty data list
 * counts, after which a toast is shown and dispatchSuggestion gets the returned data together with
 * the content and phone given at construction.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.entitty.UpdataImageData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class SuggestImageUploadCallback extends ApiClient.DefaultResultListener {
    public final MySuggestActivity activity;
    public final String content;
    public final String phone;

    public SuggestImageUploadCallback(MySuggestActivity mySuggestActivity, AppApi appApi, String phone, String content) {
        appApi.super();
        this.activity = mySuggestActivity;
        this.phone = phone;
        this.content = content;
    }

    @Override // app.api.ApiClient.DefaultResultListener
    public void onSuccess(String response) {
        LogUtils.logError("图片上传", "返回数据" + response);
        UpdataImageData updataImageData = JSON.parseObject(response, UpdataImageData.class);
        // Any failed check returns silently with no toast and no dispatch; example: msg "ok" with
        // an empty data list stops here, as does a null list.
        if (!updataImageData.getMsg().equals("ok") || updataImageData.getData() == null || updataImageData.getData().size() < 1) {
            return;
        }
        AppHelper.showToastSafely(this.activity, "图片上传成功");
        // An empty phone is sent as null rather than as an empty string.
        if (!TextUtils.isEmpty(this.phone)) {
            // The returned data list, not the local picture paths, is what goes into the
            // suggestion.
            MySuggestActivity.dispatchSuggestion(this.activity, updataImageData.getData(), this.content, this.phone);
        } else {
            MySuggestActivity.dispatchSuggestion(this.activity, updataImageData.getData(), this.content, null);
        }
    }
}
