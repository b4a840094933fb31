/*
 * Handles the help-video response. It parses the response into GetHelpInfoData, stores it on the
 * activity, builds absolute cover-image and video URLs, and then sets up the player. A path that
 * does not contain "http" is prefixed with the API base URL, and a missing or empty path becomes
 * an empty string.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.entitty.GetHelpInfoData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class UseVideoDataCallback extends ApiClient.DefaultResultListener {
    public final UseVideoNewActivity activity;

    public UseVideoDataCallback(UseVideoNewActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
        LogUtils.logError("获取使用视频数据", model);
        UseVideoNewActivity.setHelpInfo(activity, JSON.parseObject(model, GetHelpInfoData.class));
        // Relative paths are resolved against the server host
        if (!TextUtils.isEmpty(UseVideoNewActivity.getHelpInfo(activity).getData().getCover())) {
            if (UseVideoNewActivity.getHelpInfo(activity).getData().getCover().contains("http")) {
                UseVideoNewActivity.setImageUrl(activity, UseVideoNewActivity.getHelpInfo(activity).getData().getCover());
            } else {
                UseVideoNewActivity.setImageUrl(activity, AppApi.getInstance().getBaseUrl() + UseVideoNewActivity.getHelpInfo(activity).getData().getCover());
            }
        } else {
            // Writing "" replaces any value from an earlier response instead of leaving it in
            // place.
            UseVideoNewActivity.setImageUrl(activity, "");
        }
        // The video path follows the same rule as the cover: used as is if it contains "http",
        // prefixed otherwise, and "" if empty.
        if (!TextUtils.isEmpty(UseVideoNewActivity.getHelpInfo(activity).getData().getVideo())) {
            if (UseVideoNewActivity.getHelpInfo(activity).getData().getVideo().contains("http")) {
                UseVideoNewActivity.setVideoUrl(activity, UseVideoNewActivity.getHelpInfo(activity).getData().getVideo());
            } else {
                UseVideoNewActivity.setVideoUrl(activity, AppApi.getInstance().getBaseUrl() + UseVideoNewActivity.getHelpInfo(activity).getData().getVideo());
            }
        } else {
            UseVideoNewActivity.setVideoUrl(activity, "");
        }
        // This runs last, so the player is configured after both URLs are set.
        UseVideoNewActivity.setupVideoPlayer(activity);
    }
}
