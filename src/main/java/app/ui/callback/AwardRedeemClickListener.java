/*
 * Handles a tap on an award entry. It asks the activity to show its address dialog for that
 * position and the entry's task_id, and passes an AwardRedeemCallback that updates the entry when
 * a choice comes back.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.adpter.SkinBeautyProgramAwardsAdpter;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

/**
 * 点击奖励条目时，按其 task_id 弹出对话框
 */
public class AwardRedeemClickListener implements SkinBeautyProgramAwardsAdpter.OnAwardClickListener {
    public final SkinBeautyProgramAwardsActivty activity;

    public AwardRedeemClickListener(SkinBeautyProgramAwardsActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onAwardClick(int position) {
        // The position is read without a bounds check, so it must index an existing item in the
        // adapter's data.
        activity.showAddressDialog(position, SkinBeautyProgramAwardsActivty.getAdapter(activity).getData().get(position).getTask_id(), new AwardRedeemCallback(this));
    }
}
