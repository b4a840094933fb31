/*
 * Fills tendency rows from the inherited data list, one name per row, and styles each row by the
 * entry's flag. The overrides give BaseRecyclerAdapter the row layout id and a factory for
 * TendencyHolder, whose constructor binds the name view through ButterKnife.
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
import com.sc.tengsen.newa_android.entitty.QuestionCateData;

import app.ui.BaseRecyclerAdapter;

/**
 * Lists QuestionCateData.DataBean names. Items with flag 2 are drawn with the mipmap background, and all
 * others use the plain style.
 */
public class TendencyNewAdpter extends BaseRecyclerAdapter<QuestionCateData.DataBean>
{


    public TendencyNewAdpter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemLayout()
    {
        return R.layout.item_new_diary_tendency;
    }

    @Override
    public BaseRecyclerAdapter<QuestionCateData.DataBean>.BaseViewHolder createViewHolder(View view)
    {
        return new TendencyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ((TendencyHolder)holder).textItemName.setText(data.get(position).getName());

        // Both branches set the colour and the background because rows are reused. Without the
        // else branch, a row that once showed a flag-2 entry would keep the highlighted colour and
        // background when rebound to any other entry.
        if(data.get(position).getFlag() == 2){
            ((TendencyHolder)holder).textItemName.setTextColor(context.getResources().getColor(R.color.font_color_ff));
            ((TendencyHolder)holder).textItemName.setBackgroundResource(R.mipmap.text_new_diary_tendency);
        }else {
            ((TendencyHolder)holder).textItemName.setTextColor(context.getResources().getColor(R.color.font_color_33));
            ((TendencyHolder)holder).textItemName.setBackground(null);
        }

    }

    /**
     * Holds the name TextView, which stays null until ButterKnife.bind runs after super.
     */
    class TendencyHolder extends BaseRecyclerAdapter<QuestionCateData.DataBean>.BaseViewHolder
    {


        @BindView(R.id.text_item_name)
        public TextView textItemName;

        public TendencyHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
