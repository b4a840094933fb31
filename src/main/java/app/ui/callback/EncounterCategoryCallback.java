/*
 * Handles the server response for question categories: it parses the JSON, fills the tag list
 * adapter and shows the tag row, or hides the row when there are no categories.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

import app.api.ApiClient;
import app.api.AppApi;

/**
 * 遇见问题分类获取回调
 */
public class EncounterCategoryCallback extends ApiClient.DefaultResultListener {

    public final NewEncounterProblemsActivity activity;

    public EncounterCategoryCallback(NewEncounterProblemsActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("NewEncounterProblemsAct", "获取问题的分类" + response);
        // A malformed body makes fastjson throw here, before any view changes.
        QuestionCateData questionCateData = JSON.parseObject(response, QuestionCateData.class);
        // A null or empty category list hides the tag row and leaves the adapter's current items
        // in place.
        if (questionCateData.getData() != null && questionCateData.getData().size() >= 1) {
            activity.recyclerQuestionTags.setVisibility(View.VISIBLE);
            // Flag 2 is the mark EncounterSearchWatcher looks for when it reloads questions, so
            // the first category becomes the one reloaded after the search box is cleared.
            questionCateData.getData().get(0).setFlag(2);
            // Clearing before addAll replaces the tags rather than appending, so a repeated
            // response does not duplicate them.
            NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().clear();
            NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).addAll(questionCateData.getData());
        } else {
            activity.recyclerQuestionTags.setVisibility(View.GONE);
        }
    }
}
