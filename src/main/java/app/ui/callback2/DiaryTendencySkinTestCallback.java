/*
 * Handles the reply to the skin test explanation request. It parses the JSON into DocumentData,
 * stores it on the diary trend fragment, and then opens the web content screen. The extras are a
 * fixed title under title_text and the face test explanation URL under web_url.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyFragment;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class DiaryTendencySkinTestCallback extends ApiClient.DefaultResultListener {
    public final DiaryTendencyFragment fragment;

    public DiaryTendencySkinTestCallback(DiaryTendencyFragment fragment, AppApi appApi) {
        appApi.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String t) {
        LogUtils.logError("网页地址数据:", "返回数据" + t);
        // The parsed object is stored on the fragment first, because the URL below is read back
        // through the fragment's getter, not from a local.
        DiaryTendencyFragment.setDocumentData(fragment, JSON.parseObject(t, DocumentData.class));
        {
            Map<String, Object> maps = new HashMap<>();
            maps.put("title_text", "测肤说明");
            // If the reply has no data section, getData returns null and this line throws before
            // any screen is opened.
            maps.put("web_url", DiaryTendencyFragment.getDocumentData(fragment).getData().getFace_test_explain());
            // The fragment's host activity is the launch context; a detached fragment returns null
            // from getActivity.
            AppHelper.startActivityWithExtras(fragment.getActivity(), WebContentActivity.class, maps);

        }
    }
}
