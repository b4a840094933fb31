/*
 * Handles taps on question-category tags as a single-choice group. Flag 2 marks the selected tag
 * and flag 0 an unselected one. A tap on an unselected tag clears every selected tag, selects the
 * tapped one, redraws only the changed rows, and reloads questions by the tag's name.
 */
package app.ui.callback;

import android.view.View;

import app.ui.BaseRecyclerAdapter;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

/**
 * 问题分类标签点击回调：选中点击的标签并按其名称加载问题
 */
public class EncounterCateClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    public final NewEncounterProblemsActivity activity;

    public EncounterCateClickListener(NewEncounterProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        //这里判断一下  点击的这个标签是否已经是选择状态了
        if (NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(position).getFlag() == 2) {
        } else {
            // Tapping the tag that is already selected (flag 2) does nothing, so questions are not
            // reloaded. A flag other than 0 or 2 is ignored as well.
            if (NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(position).getFlag() == 0) {
                //循环去遍历所有Item 只要有Flag=2的  都给flag=0 都恢复默认
                for (int i = 0; i < NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().size(); i++) {
                    // Each row with flag 2 is reset and redrawn on its own through
                    // notifyItemChanged, not by redrawing the whole list.
                    if (NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(i).getFlag() == 2) {
                        NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(i).setFlag(0);
                        NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).notifyItemChanged(i);
                    }
                }
                //当前位置的数据状态更改 然后界面更新
                NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(position).setFlag(2);
                // For example, with tags A(flag 2) and B(flag 0), tapping B sets A to 0 and B to
                // 2, then loads questions for B's name.
                NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).notifyItemChanged(position);
                //刷新列表
                activity.loadQuestions(NewEncounterProblemsActivity.getQuestionTagsAdapter(activity).getData().get(position).getName());
            }
        }
    }

}
