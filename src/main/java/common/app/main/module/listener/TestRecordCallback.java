/*
 * Turns one page of records into list changes: type 1 (a refresh) replaces the adapter's records,
 * and any other type adds to them. The spring view's loading state is ended first, before the body
 * is parsed.
 */
package common.app.main.module.listener;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.entitty.TestPhotoRecordData;
import com.sc.tengsen.newa_android.view.WebLookPeoPop;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

/**
 * Result of Face/getTestRecord for the pop's list: page 1 replaces the list, later pages are
 * appended.
 */
public class TestRecordCallback extends ApiClient.DefaultResultListener {
    public final WebLookPeoPop pop;
    public final int type;

    /**
     * DefaultResultListener is an inner class of AppApi, so an AppApi instance must enclose it;
     * api.super() supplies that instance.
     */
    public TestRecordCallback(WebLookPeoPop pop, AppApi api, int type) {
        api.super();
        this.pop = pop;
        this.type = type;
    }

    @Override
    public void onSuccess(String t) {
        LogUtils.logError("测试记录", t);
        WebLookPeoPop.holderOf(pop).springView.onFinishFreshAndLoad();
        TestPhotoRecordData testPhotoRecordData = JSON.parseObject(t, TestPhotoRecordData.class);
        if (testPhotoRecordData.getData() != null && testPhotoRecordData.getData().size() >= 1) {
            if (type == 1) {
                WebLookPeoPop.adapterOf(pop).clear();
            }
            WebLookPeoPop.adapterOf(pop).addAll(testPhotoRecordData.getData());
        } else if (type == 1) {
            WebLookPeoPop.adapterOf(pop).clear();
        } else {
            // An empty later page keeps the list and shows "no more data".
            AppHelper.showToastSafely(WebLookPeoPop.contextOf(pop), "没有更多数据啦");
        }
    }
}
