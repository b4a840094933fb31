/*
 * Lists the child entries of one treatment detail record inside a CarUseRecordAdpter page, one row
 * per entry. Rows use the same view fields as the BLE history list. Here, though, the temperature,
 * operating battery voltage and duration are shown as received, and only the entry number is
 * reshaped into a zero-trimmed treatment ID. BaseRecyclerAdapter holds the data list, which
 * CarUseRecordAdpter fills through addAll.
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
import com.sc.tengsen.newa_android.entitty.TreatemntDetailsData;

import app.ui.BaseRecyclerAdapter;

public class CarUseRecordItemAdpter extends BaseRecyclerAdapter<TreatemntDetailsData.DataBean.ChildBean> {
    public CarUseRecordItemAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.car_use_record_item;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new CarUseRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CarUseRecordHolder recordHolder = (CarUseRecordHolder) holder;
        // Leading zeros are stripped, and the final zero is kept when the number ended in zero.
        // For example, "002030" shows "2030" and "0105" shows "105".
        if (data.get(position).getNumber().endsWith("0")) {
            // A number of only zeros, such as "000", is trimmed to nothing and shows just the
            // appended "0".
            recordHolder.textUseId.setText("Treatment ID："
                    + data.get(position).getNumber().substring(0, data.get(position).getNumber().length() - 1).replaceFirst("^0+", "")
                    + "0");
        } else {
            recordHolder.textUseId.setText("Treatment ID："
                    + data.get(position).getNumber().replaceFirst("^0+", "")
            );
        }
        recordHolder.textUseDate.setText("使用时间：" + data.get(position).getCreate_time());
        // Position, temperature, voltage and duration go to setText unchanged, with no unit or
        // formatting added.
        recordHolder.textParameterOrder.setText(data.get(position).getPosition());
        recordHolder.textParameterTemperature.setText(data.get(position).getAverage_temperature());
        recordHolder.textParameter1Power.setText(data.get(position).getOperating_battery_voltage());
        recordHolder.textParameterDate.setText(data.get(position).getTreatment_duration());
    }

    /**
     * Drops every c from str by appending the text between successive occurrences, with k holding
     * the index of the last one. For "1:2:3" and ':' it returns "123". A c at index 0 adds nothing
     * before moving k.
     */
    public String removeCharacter(String str, char c) {
        String str1 = "";
        int secs = str.length();
        int k = -1;
        for (int i = 0; i < str.length(); i++) {
            char s = str.charAt(i);
            if (s == c) {
                if (i > 0) {
                    str1 += str.substring(k + 1, i);
                }
                k = i;
            }
        }
        // Because k + 1 is at most the length, the tail after the last c is always appended, or
        // all of str when c never appears.
        if (secs >= k + 1) {
            str1 += str.substring(k + 1, str.length());
        }
        return str1;
    }

    /**
     * CarUseRecordItemAdpter$CarUseRecordHolder_ViewBinding fills these fields when the
     * constructor calls ButterKnife.bind. createViewHolder must return this type for the cast in
     * onBindViewHolder to hold.
     */
    class CarUseRecordHolder extends BaseViewHolder {
        @BindView(R.id.text_use_id)
        public TextView textUseId;
        @BindView(R.id.text_use_date)
        public TextView textUseDate;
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

        public CarUseRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
