/*
 * Recycler adapter whose rows inflate the details layout and bind its twelve views through the
 * inner holder. onBindViewHolder casts the holder but sets nothing on it, so each row shows the
 * layout's own content. The String items in the data list are not read during binding.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.BaseRecyclerAdapter;

public class LookMainDetailsAdpter extends BaseRecyclerAdapter<String> {

    public LookMainDetailsAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_look_main_details;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new LookMainDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LookMainDetailsHolder lookMainDetailsHolder = (LookMainDetailsHolder) holder;
    }

    /**
     * Holds the twelve views of one row, bound by resource id when the holder is constructed: four
     * layouts, four plain views and four text views.
     */
    class LookMainDetailsHolder extends BaseViewHolder {
        @BindView(R.id.linearlayout_one2)
        public LinearLayout linearlayoutOne2;
        @BindView(R.id.view_two2)
        public View viewTwo2;
        @BindView(R.id.text_parameter_order)
        public TextView textParameterOrder;
        @BindView(R.id.linearlayout_one)
        public LinearLayout linearlayoutOne;
        @BindView(R.id.view_two)
        public View viewTwo;
        @BindView(R.id.text_parameter_temperature)
        public TextView textParameterTemperature;
        @BindView(R.id.linearlayout_one1)
        public LinearLayout linearlayoutOne1;
        @BindView(R.id.view_two1)
        public View viewTwo1;
        @BindView(R.id.text_parameter1_power)
        public TextView textParameter1Power;
        @BindView(R.id.linearlayout_one3)
        public LinearLayout linearlayoutOne3;
        @BindView(R.id.view_two3)
        public View viewTwo3;
        @BindView(R.id.text_parameter_date)
        public TextView textParameterDate;

        public LookMainDetailsHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before the holder is used
            // for any position.
            ButterKnife.bind(this, itemView);
        }
    }
}
