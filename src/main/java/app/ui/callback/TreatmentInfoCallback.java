/*
 * Rebuilds the IsUsingActivity treatment list and the latest-result card from the
 * getLastTreatmentInfo response. When msg is "ok", the temperature records replace both the
 * activity's list and the adapter's data, and each record is set to type 0. While the activity
 * state is 1, a bean from createTemperatureBean is appended and the state moves to 2. The
 * prev_data fields then fill the card. Any other msg is shown as a toast.
 */
package app.ui.callback;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.entitty.UsingOldTreatmentEntity;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ToastManager;

/**
 * 拉取历史治疗记录的回调逻辑。
 */
public class TreatmentInfoCallback extends ApiClient.DefaultResultListener {

    /** 持有Treatment列表refresh需要的容器引用。 */
    public final IsUsingActivity activity;

    public TreatmentInfoCallback(IsUsingActivity activity, AppApi api) {
        api.super();
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.logInfo("qt", "getLastTreatmentInfo-->" + data);
        UsingOldTreatmentEntity entity = JSON.parseObject(data, UsingOldTreatmentEntity.class);
        if (entity.getMsg().equals("ok")) {
            if (entity.getData().getTemperature() != null && entity.getData().getTemperature().size() > 0) {
                // Both the adapter and the backing list are cleared before refilling, so each
                // response replaces the rows instead of appending to them.
                IsUsingActivity.getAdapter(activity).clear();
                IsUsingActivity.getTemperatureList(activity).clear();
                IsUsingActivity.getTemperatureList(activity).addAll(entity.getData().getTemperature());
                for (int i = 0; i < IsUsingActivity.getTemperatureList(activity).size(); i++) {
                    // Every server record gets type 0, which TreatmentItemClickListener treats as
                    // deletable because only type 1 is excluded.
                    IsUsingActivity.getTemperatureList(activity).get(i).setType(0);
                }
                // Moving the state from 1 to 2 means the extra bean is appended once; later
                // responses in state 2 skip it.
                if (IsUsingActivity.getState(activity) == 1) {
                    IsUsingActivity.getTemperatureList(activity).add(activity.createTemperatureBean());
                    IsUsingActivity.setState(activity, 2);
                }
                IsUsingActivity.getAdapter(activity).addAll(IsUsingActivity.getTemperatureList(activity));
                // size - 1 != -1 holds only for a non-empty adapter; for example, 3 rows scroll to
                // index 2.
                if (IsUsingActivity.getAdapter(activity).getData().size() - 1 != -1) {
                    activity.recyclerStatistics.scrollToPosition(IsUsingActivity.getAdapter(activity).getData().size() - 1);
                    // Offset 0 aligns the last row with the top edge of the list, beyond what
                    // scrollToPosition alone guarantees.
                    LinearLayoutManager manager = (LinearLayoutManager) activity.recyclerStatistics.getLayoutManager();
                    manager.scrollToPositionWithOffset(IsUsingActivity.getAdapter(activity).getData().size() - 1, 0);
                }
            } else {
                // With no records, the list holds only the state-1 bean if one is added, and is
                // otherwise empty.
                IsUsingActivity.getAdapter(activity).clear();
                IsUsingActivity.getTemperatureList(activity).clear();
                if (IsUsingActivity.getState(activity) == 1) {
                    IsUsingActivity.getTemperatureList(activity).add(activity.createTemperatureBean());
                    IsUsingActivity.setState(activity, 2);
                }
                IsUsingActivity.getAdapter(activity).addAll(IsUsingActivity.getTemperatureList(activity));
            }
            // With prev_data present the card is shown; without it the card is hidden.
            if (entity.getData().getPrev_data() != null) {
                activity.cardviewLatestContent.setVisibility(View.VISIBLE);
                activity.textviewParameter2.setText(entity.getData().getPrev_data().getPosition());
                activity.textviewParameter.setText(entity.getData().getPrev_data().getAverage_temperature());
                activity.textviewParameter1.setText(entity.getData().getPrev_data().getOperating_battery_voltage());
                activity.textviewParameter3.setText(entity.getData().getPrev_data().getTreatment_duration());
            } else {
                activity.cardviewLatestContent.setVisibility(View.GONE);
            }
        } else {
            ToastManager.getInstance().show(entity.getMsg());
        }
    }
}
