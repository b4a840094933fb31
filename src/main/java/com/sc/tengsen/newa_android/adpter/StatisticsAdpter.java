/*
 * Lists temperature entries, one TemperatureBean per row, each drawn by a TemperatureView.
 * onBindViewHolder switches the view by the entry's type, either to startSweep with the range
 * hidden or to a shown min-to-max range.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.UsingOldTreatmentEntity;
import com.sc.tengsen.newa_android.view.TemperatureView;

import app.ui.BaseRecyclerAdapter;

public class StatisticsAdpter extends BaseRecyclerAdapter<UsingOldTreatmentEntity.DataBean.TemperatureBean> {

    public StatisticsAdpter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new StatisticsHolder(view);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_statistic_adpter;
    }

    class StatisticsHolder extends BaseViewHolder {

        @BindView(R.id.view_tempera_true)
        public TemperatureView viewTemperaTrue;
        public StatisticsHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StatisticsHolder statisticsHolder = (StatisticsHolder) holder;
        UsingOldTreatmentEntity.DataBean.TemperatureBean mTemperatureBean = data.get(position);
        // Only types 1 and 0 are handled; any other type leaves a recycled view in whatever mode
        // it was last set to.
        if (mTemperatureBean.getType() == 1) {
            statisticsHolder.viewTemperaTrue.setIs_show(false);
            statisticsHolder.viewTemperaTrue.startSweep();
        } else if (mTemperatureBean.getType() == 0) {
            // In type 0, release runs before setRange on a holder that may have had startSweep
            // called while it showed a type 1 row. For example, min 36.2 and max 37.5 become
            // setRange(36.2f, 37.5f).
            statisticsHolder.viewTemperaTrue.setIs_show(true);
            statisticsHolder.viewTemperaTrue.release();
            Float mFloat1 = Float.valueOf(mTemperatureBean.getMin());
            Float mFloat2 = Float.valueOf(mTemperatureBean.getMax());
            statisticsHolder.viewTemperaTrue.setRange(mFloat1.floatValue(), mFloat2.floatValue());
        }
    }
}
