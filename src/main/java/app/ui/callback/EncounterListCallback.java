/*
 * Handles the server response for the question list: it parses the JSON, swaps the adapter's items
 * for the new list and switches between the list and the empty-state view.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.NewQuestionListData;

import app.api.ApiClient;
import app.api.AppApi;

/**
 * 遇见问题列表获取回调
 */
public class EncounterListCallback extends ApiClient.DefaultResultListener {

    public final NewEncounterProblemsActivity activity;

    public EncounterListCallback(NewEncounterProblemsActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("NewEncounterProblemsAct", "获取问题列表" + response);
        // fastjson throws on a malformed body, so no view changes are made in that case.
        NewQuestionListData newQuestionListData = JSON.parseObject(response, NewQuestionListData.class);
        // Only the inner list is checked for null; the data wrapper returned by getData() must be
        // present or this line throws.
        if (newQuestionListData.getData().getList() != null && newQuestionListData.getData().getList().size() >= 1) {
            // The empty-state view and the list are always toggled as a pair, so exactly one of
            // them is visible after each response.
            activity.linearNoHaveMsg.setVisibility(View.GONE);
            activity.recyclerQuestionList.setVisibility(View.VISIBLE);
            // The old items are cleared before the new ones are added, so each response replaces
            // the list instead of extending it.
            NewEncounterProblemsActivity.getQuestionListAdapter(activity).getData().clear();
            NewEncounterProblemsActivity.getQuestionListAdapter(activity).addAll(newQuestionListData.getData().getList());

        } else {
            // An empty result shows the empty-state view but keeps the adapter's old items; they
            // are only hidden.
            activity.linearNoHaveMsg.setVisibility(View.VISIBLE);
            activity.recyclerQuestionList.setVisibility(View.GONE);
        }
    }
}
