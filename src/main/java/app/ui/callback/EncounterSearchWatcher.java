/*
 * Watches the search box on the question screen. When its text becomes empty, it shows the
 * category row again and reloads questions for each category carrying flag 2, the selection mark
 * set by EncounterCategoryCallback.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

/**
 * 搜索框清空时显示分类并按选中的分类重新加载问题
 */
public class EncounterSearchWatcher implements TextWatcher {

    public final NewEncounterProblemsActivity activity;

    public EncounterSearchWatcher(NewEncounterProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty box causes work; typing or partial deletion leaves the list alone.
        if (TextUtils.isEmpty(s.toString())) {
            activity.recyclerQuestionTags.setVisibility(View.VISIBLE);
            // Every tag with flag 2 starts its own load, so two flagged tags would load twice and
            // no flagged tag would load nothing.
            for (int i = 0; i < NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().size(); i++) {
                if (NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(i).getFlag() == 2) {
                    activity.loadQuestions(NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(i).getName());
                }
            }
        }
    }
}
