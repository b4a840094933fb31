/*
 * Recycler adapter for a list of question entries. The base adapter inflates the layout named by
 * getItemLayout and wraps it through createViewHolder. onBindViewHolder then copies each entry's
 * title and content into the row's two text views, reading the base class's data list by position.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.QuestionListData;

import app.ui.BaseRecyclerAdapter;

/**
 * 遇到问题
 */

public class EncounterProblemsApdter extends BaseRecyclerAdapter<QuestionListData.DataBean> {

    public EncounterProblemsApdter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_encounter_problems_adpter;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new EncounterProblemsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Assumes every holder passed here is an EncounterProblemsHolder; any other holder type
        // would throw ClassCastException.
        EncounterProblemsHolder encounterProblemsHolder = (EncounterProblemsHolder) holder;

        encounterProblemsHolder.textQuestionName.setText(data.get(position).getTitle());
        encounterProblemsHolder.textQuestionContent.setText(data.get(position).getContent());

    }

    class EncounterProblemsHolder extends BaseViewHolder {
        @BindView(R.id.text_question_name)
        public TextView textQuestionName;
        @BindView(R.id.text_question_content)
        public TextView textQuestionContent;

        public EncounterProblemsHolder(View itemView) {
            super(itemView);
            // Fills the two annotated text fields from itemView, so they are set before
            // onBindViewHolder writes into them.
            ButterKnife.bind(this, itemView);
        }
    }
}
