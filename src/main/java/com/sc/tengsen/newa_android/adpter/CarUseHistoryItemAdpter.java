/*
 * Shows a list of BLE treatment records as RecyclerView rows, with BaseRecyclerAdapter supplying
 * the data list and calling the overridden layout and holder hooks. Binding turns the raw record
 * fields into display text: a zero-trimmed treatment id, the date, the position, the temperature
 * in degrees Celsius, the idle battery voltage in volts, and the duration as minutes and seconds.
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
import com.sc.tengsen.newa_android.entitty.BleChsticNetEntity;

import app.ui.BaseRecyclerAdapter;

public class CarUseHistoryItemAdpter extends BaseRecyclerAdapter<BleChsticNetEntity> {
    public CarUseHistoryItemAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_car_use_record_history;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new CarUseRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CarUseRecordHolder recordHolder = (CarUseRecordHolder) holder;
        // Leading zeros are stripped, and the final zero is kept when the id ended in zero.
        // For example, "001020" shows "1020" and "0105" shows "105".
        if (data.get(position).getTreatment_id().endsWith("0")) {
            // An id of only zeros, such as "000", loses every zero in the trim and shows just the
            // appended "0".
            recordHolder.textUseId.setText("Treatment ID："
                    + data.get(position).getTreatment_id().substring(0, data.get(position).getTreatment_id().length() - 1).replaceFirst("^0+", "")
                    + "0");
        } else {
            recordHolder.textUseId.setText("Treatment ID："
                    + data.get(position).getTreatment_id().replaceFirst("^0+", "")
            );
        }
        recordHolder.textUseDate.setText("使用时间：" + data.get(position).getTreatment_date_and_time());
        recordHolder.textParameterOrder.setText(data.get(position).getPosition_id());
        String averageTemperature = data.get(position).getAverage_temperature() + "℃";
        // The value is divided by 1000 and formatted to two decimals in the default locale, so
        // "3700" shows "3.70V".
        String batteryVoltage = String.format("%.2f", (Float.valueOf(data.get(position).getIdle_battery_voltage()) / 1000)) + "V";
        // The duration is split as a count of seconds. For 125, the minute is 2 and the second is
        // 5, giving "2:05"; seconds are always padded to two digits and minutes are not padded.
        long timeStr = Long.valueOf(data.get(position).getTreatment_duration());
        int minute = (int) (timeStr / 60);
        int second = (int) (timeStr % 60);
        String treetmentDureationm = minute + ":" + String.format("%02d", second);
        recordHolder.textParameterTemperature.setText(averageTemperature);
        recordHolder.textParameter1Power.setText(batteryVoltage);
        recordHolder.textParameterDate.setText(treetmentDureationm);
    }

    /**
     * Returns str with every occurrence of c dropped, by appending each run of text between
     * occurrences, with k marking the last occurrence seen. For "a-b-c" and '-', the runs "a", "b"
     * and the tail "c" give "abc". A c at index 0 only moves k, so "-ab" gives "ab".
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
        // k is at most the last index, so k + 1 never exceeds the length. The text after the last
        // occurrence is appended, or the whole string when c never appears.
        if (secs >= k + 1) {
            str1 += str.substring(k + 1, str.length());
        }
        return str1;
    }

    /**
     * ButterKnife fills this holder's fields through
     * CarUseHistoryItemAdpter$CarUseRecordHolder_ViewBinding. The cast in onBindViewHolder
     * requires createViewHolder to keep returning this type.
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
