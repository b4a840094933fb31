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
        // The parsed help info is stored before any of it is read below.
        activity.setHelpInfo(JSON.parseObject(model, GetHelpInfoData.class));
        // Relative paths are resolved against the server host
        if (!TextUtils.isEmpty(activity.getHelpInfo().getData().getCover())) {
            if (activity.getHelpInfo().getData().getCover().contains("http")) {
                activity.setImageUrl(activity.getHelpInfo().getData().getCover());
            } else {
                activity.setImageUrl("http://api.example" + activity.getHelpInfo().getData().getCover());
            }
        } else {
            // An empty or null cover gives an empty URL, not the bare host.
            activity.setImageUrl("");
        }
        // The video path follows the same rule as the cover.
        if (!TextUtils.isEmpty(activity.getHelpInfo().getData().getVideo())) {
            if (activity.getHelpInfo().getData().getVideo().contains("http")) {
                activity.setVideoUrl(activity.getHelpInfo().getData().getVideo());
            } else {
                activity.setVideoUrl("http://api.example" + activity.getHelpInfo().getData().getVideo());
            }
        } else {
            activity.setVideoUrl("");
        }
        // This runs after both URLs are set, so the player starts with this reply's values.
        activity.startVideoPlayer();
    }
}
