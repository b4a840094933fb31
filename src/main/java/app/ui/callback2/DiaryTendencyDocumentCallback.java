/*
 * Handles the document-address response by storing the parsed DocumentData on the fragment. It
 * then opens WebContentActivity from the fragment's host activity on the face-test explanation
 * address, under a fixed page title.
 */
package app.ui.callback2;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.entitty.DocumentData;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class DiaryTendencyDocumentCallback extends ApiClient.DefaultResultListener {
    public final DiaryTendencyNewFragment fragment;

    public DiaryTendencyDocumentCallback(DiaryTendencyNewFragment fragment2, AppApi appApi) {
        appApi.super();
        fragment = fragment2;
    }

    @Override
    public void onSuccess(String request) {
        LogUtils.logError("网页地址数据:", "返回数据" + request);
        DiaryTendencyNewFragment.setDocumentData(fragment, JSON.parseObject(request, DocumentData.class));
        // The extras are passed by key: the page title goes under title_text and the explanation
        // address under web_url.
        Map<String, Object> extras = new HashMap<>();
        extras.put("title_text", "测肤说明");
        // The address is read back from the DocumentData just stored on the fragment, not from a
        // local copy.
        extras.put("web_url", DiaryTendencyNewFragment.getDocumentData(fragment).getData().getFace_test_explain());
        AppHelper.startActivityWithExtras(fragment.getActivity(), WebContentActivity.class, extras);
    }
}
