/*
 * Broadcast receiver for the awards screen that marks the selected prize item once the one action
 * it checks for arrives. It sets that row's status to "1", refreshes the adapter and resets the
 * selection to -1.
 */
package app.ui.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;

public class SkinBeautyPrizeReceiver extends BroadcastReceiver {
    public final SkinBeautyProgramAwardsActivty activity;

    public SkinBeautyPrizeReceiver(SkinBeautyProgramAwardsActivty skinBeautyProgramAwardsActivty) {
        this.activity=skinBeautyProgramAwardsActivty;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("com.tengsen.newa.dosure_getfift".equals(intent.getAction())){
            // The position must not be -1 and must be below the list size, and the inner check
            // also excludes other negative values. With 3 items, position 2 passes and position 3
            // does not.
            if (SkinBeautyProgramAwardsActivty.getSelectedPosition(activity) != -1&& SkinBeautyProgramAwardsActivty.getAdapter(activity).getData().size()>SkinBeautyProgramAwardsActivty.getSelectedPosition(activity)) {
                if (SkinBeautyProgramAwardsActivty.getSelectedPosition(activity) >= 0) {
                    SkinBeautyProgramAwardsActivty.getAdapter(activity).getData().get(SkinBeautyProgramAwardsActivty.getSelectedPosition(activity)).setStatus("1");
                    SkinBeautyProgramAwardsActivty.getAdapter(activity).notifyDataSetChanged();
                    // After the reset to -1, a repeated broadcast changes nothing until a new row
                    // is selected.
                    SkinBeautyProgramAwardsActivty.setSelectedPosition(activity, -1);
                }
            }
        }
    }
}
