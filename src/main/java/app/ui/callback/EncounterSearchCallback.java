/*
 * Receives search results for the problems screen and parses the JSON into SeachQuestionData. It
 * then shows either the empty-state view or the question list, depending on whether any items came
 * back.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.SeachQuestionData;

import app.api.ApiClient;
import app.api.AppApi;

public class EncounterSearchCallback extends ApiClient.DefaultResultListener
{

    public final NewEncounterProblemsActivity activity;

    public EncounterSearchCallback(NewEncounterProblemsActivity activity, AppApi hola) {
        hola.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        // 解析响应
        Log.e("NewEncounterProblemsAct","搜索数据返回"+message);
        SeachQuestionData responseData = JSON.parseObject(message, SeachQuestionData.class);
        // A missing list and an empty one both count as no results.
        if (responseData.getData() == null || responseData.getData().size() < 1) {
            // 无搜索结果
            activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
            activity.recyclerQuestionList.setVisibility(View.GONE);
        } else {
            // 有搜索结果
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            activity.recyclerQuestionList.setVisibility(View.VISIBLE);
            // 更新列表
            NewEncounterProblemsActivity.getQuestionListAdapter(activity).getData().clear();
            // The list cleared just above is refilled from this response, so 3 old results and 2
            // new ones leave only the 2 new ones shown.
            NewEncounterProblemsActivity.getQuestionListAdapter(activity).addAll(responseData.getData());
        }
    }

}
