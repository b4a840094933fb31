/*
 * Handles one page of the message list for SmsInformActivity. It parses the body with fastjson and
 * ends the SpringView refresh or load-more state. It then fills the adapter or handles an empty
 * page according to pageMode: 1 reloads the first page, and any other value appends.
 */
package app.ui.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.entitty.GetQuestionListData;

import app.api.ApiClient;
import app.api.AppApi;
import app.support.AppHelper;
import f.l.a.a.util.LogUtils;

public class SmsInformListLoadCallback extends ApiClient.DefaultResultListener {

    /**
     * 入口Activity
     */
    public final SmsInformActivity activity;

    /**
     * 页面模式
     */
    public final int pageMode;

    /**
     * 创建获取消息列表的回调实现
     *
     * @param activity 入口Activity
     */
    public SmsInformListLoadCallback(SmsInformActivity activity, AppApi owner, int pageMode) {
        owner.super();
        this.activity = activity;
        // pageMode 1 replaces the list contents; any other value appends to them.
        this.pageMode = pageMode;
    }

    @Override
    public void onSuccess(String responseText) {
        LogUtils.logError("获取消息列表", responseText);
        // 解析内容
        GetQuestionListData data = JSON.parseObject(responseText, GetQuestionListData.class);
        SpringView springNotifyCation = activity.springNotifyCation;
        // The SpringView reference may be null, so stopping its refresh and load state is guarded.
        if (springNotifyCation != null) {
            springNotifyCation.onFinishFreshAndLoad();
        }
        // A null or empty data list both count as no results.
        if (data.getData() == null || data.getData().size() < 1) {
            // 没有了
            if (pageMode == 1) {
                // Example: first page with an empty result clears the old items and shows the
                // no-messages view.
                SmsInformActivity.getAdapter(activity).clear();
                activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
            } else {
                activity.linearNoHaveMsg.setVisibility(View.GONE);
                // Example: an empty page 2 keeps the existing items, hides the empty view and
                // shows a toast saying there is no more data.
                AppHelper.showToastSafely(activity, "没有更多数据啦");
            }
        } else {
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            // 第一页时先清空原有数据
            if (pageMode == 1) {
                SmsInformActivity.getAdapter(activity).clear();
            }
            // addAll follows the optional clear, so page 1 replaces the list and later pages
            // extend it.
            SmsInformActivity.getAdapter(activity).addAll(data.getData());
        }
    }
}
