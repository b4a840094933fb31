/*
 * Reports a click on an award row to the adapter's award listener, but only when the captured
 * bean's status is "2". Any other status is ignored.
 */
package app.ui.list;

import android.view.View;

import com.sc.tengsen.newa_android.adpter.SkinBeautyProgramAwardsAdpter;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

public class SkinAwardClickListener implements View.OnClickListener {
    public final SkinBeautyProgramAwardsAdpter adapter;
    public final GiftPrizeDataEntity.DataBean bean;
    public final int position;

    public SkinAwardClickListener(SkinBeautyProgramAwardsAdpter adapter, GiftPrizeDataEntity.DataBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Putting the literal first means a null status simply fails the test instead of throwing.
        if ("2".equals(bean.getStatus())){
            if (SkinBeautyProgramAwardsAdpter.getOnAwardClickListener(adapter) != null) {
                SkinBeautyProgramAwardsAdpter.getOnAwardClickListener(adapter).onAwardClick( position);
            }
        }
    }
}
