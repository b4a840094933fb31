/*
 * Handles one page of the usage-problem list. It stops the refresh spinner first, then parses the
 * reply. Page 1 replaces the adapter's data, later pages append to it, and an empty reply shows
 * either the empty layout or a "no more data" toast.
 */
package app.ui.callback;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.EncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.QuestionListData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import app.support.AppHelper;

/**
 * 使用问题列表
 */
public class EncounterQuestionCallback extends ApiClient.DefaultResultListener {
    public final EncounterProblemsActivity activity;
    /**
     * The 1-based page number this reply was requested for, chosen by EncounterRefreshListener.
     */
    public final int pageIndex;

    public EncounterQuestionCallback(EncounterProblemsActivity activity, AppApi api, int pageIndex) {
        api.super();
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logError("获取使用问题列表", data);
        // The spinner stops whatever the reply contains, so a failed parse still ends the
        // animation.
        if (activity.springNotifyCation != null) {
            activity.springNotifyCation.onFinishFreshAndLoad();
        }
        //解析
        QuestionListData questionListData = JSON.parseObject(data, QuestionListData.class);
        // A null list and an empty list are handled the same way.
        if (questionListData.getData() != null && questionListData.getData().size() >= 1) {
            //有数据显示数据
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            // A fresh page 1 clears the old rows so a refresh does not duplicate them.
            if (pageIndex == 1) {
                //如果是加载到第一页 清空首页数据全部数据
                EncounterProblemsActivity.accessAdapter(activity).clear();
            }
            // A later page is appended after the rows already loaded.
            EncounterProblemsActivity.accessAdapter(activity).addAll(questionListData.getData());
        } else {
            //查询无数据情况下
            if (pageIndex == 1) {
                //显示空数据布局
                EncounterProblemsActivity.accessAdapter(activity).clear();
                // An empty page 1 clears the list and shows the empty layout.
                activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
            } else {
                // An empty later page keeps the existing rows and only tells the user there is
                // nothing more.
                activity.linearNoHaveMsg.setVisibility(View.GONE);
                AppHelper.showToastSafely(activity, "没有更多数据啦");
            }
        }
    }
}
