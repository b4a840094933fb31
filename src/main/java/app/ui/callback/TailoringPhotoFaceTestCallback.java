/*
 * Handles the result of a skin test on an uploaded photo in TailoringPhotoActivity. It stores the
 * parsed DoFaceTestData on the activity and then opens the report, fails, or waits, based on
 * status and the activity's result flag. When it opens the report or fails, it first stops the
 * image animation and removes the pending hide task from the activity's handler, so that task does
 * not run after the activity closes.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.DoFaceTestData;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class TailoringPhotoFaceTestCallback extends ApiClient.DefaultResultListener {
    public final TailoringPhotoActivity activity;

    public TailoringPhotoFaceTestCallback(TailoringPhotoActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("处理皮肤测试", data);
        // The parsed result is stored on the activity before it is checked, so other activity code
        // sees it even when the test failed.
        TailoringPhotoActivity.setFaceTestData(activity, JSON.parseObject(data, DoFaceTestData.class));
        if (TailoringPhotoActivity.getFaceTestData(activity) != null) {
            //检测成功
            if (TailoringPhotoActivity.getFaceTestData(activity).getData().getStatus() == 1) {
                // With status 1 but a result flag other than "1", nothing happens: the animation
                // keeps running and the activity stays open.
                if (!TextUtils.isEmpty(TailoringPhotoActivity.getResultFlag(activity)) && TailoringPhotoActivity.getResultFlag(activity).equals("1")) {
                    activity.myImageView.cancelAnimation();
                    TailoringPhotoActivity.getHandler(activity).removeCallbacks(TailoringPhotoActivity.getHideTask(activity));
                    // Setting "is_photo" to "2" matches the upload callback. The report URL from
                    // the reply becomes the web_url extra of SkinReportWebActivity.
                    BaseApplication.getDataManager().putString("is_photo","2");
                    Map<String, Object> webparams = new HashMap<>();
                    webparams.put("web_url", TailoringPhotoActivity.getFaceTestData(activity).getData().getUrl());
                    AppHelper.startActivityWithExtras(activity, SkinReportWebActivity.class, webparams);

                    activity.finish();
                }
            } else {
                // Status other than 1 means the photo could not be tested; the user is told and
                // the screen closes.
                TailoringPhotoActivity.getHandler(activity).removeCallbacks(TailoringPhotoActivity.getHideTask(activity));
                activity.myImageView.cancelAnimation();
                AppHelper.showToastSafely(activity, "上传照片存在问题，检测报告生成失败");
                activity.finish();
            }
        } else {
            //处理检测失败
            TailoringPhotoActivity.getHandler(activity).removeCallbacks(TailoringPhotoActivity.getHideTask(activity));
            activity.myImageView.cancelAnimation();
            AppHelper.showToastSafely(activity, "报告还未生产，请稍后到检测记录查看");
            activity.finish();
        }
    }
}
