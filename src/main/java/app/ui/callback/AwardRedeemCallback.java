/*
 * Finishes a redemption on the awards screen. For the position reported back, it sets that entry's
 * status to "1" in the awards adapter and redraws the list. AwardRedeemClickListener creates it,
 * and it reads that listener's activity.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

/**
 * 将所选条目的状态置为 "1" 并刷新列表
 */
public class AwardRedeemCallback implements SkinBeautyProgramAwardsActivty.OnRedeemListener {
    public final AwardRedeemClickListener owner;

    public AwardRedeemCallback(AwardRedeemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChosen(int chosenItem) {
        // The bounds check skips negative and past-the-end positions, so a position of 3 on a
        // three-item list changes nothing and does not throw.
        if (SkinBeautyProgramAwardsActivty.getAdapter(owner.activity).getData().size() > chosenItem && chosenItem >= 0) {
            SkinBeautyProgramAwardsActivty.getAdapter(owner.activity).getData().get(chosenItem).setStatus("1");
            SkinBeautyProgramAwardsActivty.getAdapter(owner.activity).notifyDataSetChanged();
        }
    }
}
