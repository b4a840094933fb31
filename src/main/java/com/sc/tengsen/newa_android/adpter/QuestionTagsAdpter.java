/*
 * Shows question categories as tag rows and styles each one by its flag. Binding sets the name,
 * then picks a color and background from the flag. Flag 2 and flag 0 each select their own pair.
 * The holder binds its text view once when it is created.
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
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

import app.ui.BaseRecyclerAdapter;

public class QuestionTagsAdpter extends BaseRecyclerAdapter<QuestionCateData.DataBean> {
    public QuestionTagsAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new QuestionTagsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        QuestionTagsHolder questionTagsHolder = (QuestionTagsHolder) viewHolder;
        questionTagsHolder.textQuestionTags.setText(data.get(position).getName());
        // Flag 2 gives font_color_ff text on the text_qustion_tags background. Any flag other than
        // 2 or 0 changes neither the color nor the background, so the row keeps the style it had
        // last. On a recycled row, that style was set for a different item.
        if (data.get(position).getFlag() == 2) {
            questionTagsHolder.textQuestionTags.setTextColor(context.getResources().getColor(R.color.font_color_ff));
            questionTagsHolder.textQuestionTags.setBackgroundResource(R.drawable.text_qustion_tags);
        } else if (data.get(position).getFlag() == 0) {
            questionTagsHolder.textQuestionTags.setTextColor(context.getResources().getColor(R.color.font_color_312));
            questionTagsHolder.textQuestionTags.setBackgroundResource(R.drawable.text_qustion_tags_one);
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_question_tags;
    }

    class QuestionTagsHolder extends BaseViewHolder {
        @BindView(R.id.text_question_tags)
        public TextView textQuestionTags;

        public QuestionTagsHolder(View itemView) {
            super(itemView);
            // textQuestionTags is null until this binding runs, so every holder gets its view here
            // before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);

        }
    }
}
