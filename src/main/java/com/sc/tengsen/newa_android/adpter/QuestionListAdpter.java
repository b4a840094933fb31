/*
 * Lists question titles from NewQuestionListData and numbers the rows from 1. Binding writes
 * "n.title" into the holder's single text view, which the holder binds once when it is created.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.NewQuestionListData;

import app.ui.BaseRecyclerAdapter;

public class QuestionListAdpter extends BaseRecyclerAdapter<NewQuestionListData.DataBean.ListBean> {
    public QuestionListAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new QuestionListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        QuestionListHolder questionListHolder = (QuestionListHolder) viewHolder;
        // The expression is evaluated left to right, so position+1 is added as numbers before the
        // strings are joined. For example, position 0 with title "Q" shows "1.Q", not "01.Q".
        questionListHolder.textTitleContent.setText(position+1+"."+data.get(position).getTitle());
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_question_list_adpter;
    }

    class QuestionListHolder extends BaseViewHolder {
        @BindView(R.id.text_title_content)
        public TextView textTitleContent;

        public QuestionListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
