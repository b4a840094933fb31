/*
 * Parses the video list response into VideoLIstData and either shows the fragment's empty-state
 * view when there are no entries, or hides it and adds the entries to the adapter.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.VideoLIstData;
import com.sc.tengsen.newa_android.fragment.UseVideoListFragment;

import app.api.ApiClient;
import app.api.AppApi;

public class UseVideoListCallback extends ApiClient.DefaultResultListener {
    public final UseVideoListFragment fragment;

    public UseVideoListCallback(UseVideoListFragment fragment, AppApi appApi) {
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("UseVideoListFragment", "获取的使用视频列表" + response);
        VideoLIstData videoLIstData = JSON.parseObject(response, VideoLIstData.class);
        // A null data list and a zero-size list are treated alike, both showing the empty-state
        // view.
        if (videoLIstData.getData() == null || videoLIstData.getData().size() < 1) {
            fragment.linearNoHaveMsg.setVisibility(View.VISIBLE);
        } else {
            fragment.linearNoHaveMsg.setVisibility(View.GONE);
            fragment.adapter.addAll(videoLIstData.getData());
        }
    }
}
