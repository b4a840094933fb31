/*
 * Lists award items from GiftPrizeDataEntity, each with an image and a claim button whose look
 * follows the item's status. onBindViewHolder loads the image URL, styles the button and attaches
 * a SkinAwardClickListener that carries this adapter, the item and its position.
 * setOnAwardClickListener stores the award callback, and the static getOnAwardClickListener reads
 * it back.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

import app.support.DraweeImageUtils;
import app.ui.BaseRecyclerAdapter;
import app.ui.list.SkinAwardClickListener;

public class SkinBeautyProgramAwardsAdpter extends BaseRecyclerAdapter<GiftPrizeDataEntity.DataBean> {
    public OnAwardClickListener onAwardClickListener;

    public SkinBeautyProgramAwardsAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new SkinBeautyHolder(view);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_skin_program_awards;
    }

    class SkinBeautyHolder extends BaseViewHolder {
        @BindView(R.id.simple_item_awards)
        public SimpleDraweeView simpleItemAwards;
        @BindView(R.id.btn_item_awards)
        public Button btnItemAwards;

        public SkinBeautyHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkinBeautyHolder skinBeautyHolder = (SkinBeautyHolder) holder;
        final GiftPrizeDataEntity.DataBean mDataBean = data.get(position);
        DraweeImageUtils.setImageUrl(skinBeautyHolder.simpleItemAwards, mDataBean.getImgs());
        // The constant comes first in the comparison, so a null status falls through to the last
        // branch. Status "1" gets the btn_skin_awards background with its own label, "2" gets
        // btn_skin_awards_nor with the claim label, and any other value uses the "1" background
        // with the "2" label.
        if ("1".equals(mDataBean.getStatus())) {
            skinBeautyHolder.btnItemAwards.setBackgroundResource(R.drawable.btn_skin_awards);
            skinBeautyHolder.btnItemAwards.setText("已经领取");
        } else if ("2".equals(mDataBean.getStatus())) {
            skinBeautyHolder.btnItemAwards.setBackgroundResource(R.drawable.btn_skin_awards_nor);
            skinBeautyHolder.btnItemAwards.setText("领取奖励");
        } else {
            skinBeautyHolder.btnItemAwards.setBackgroundResource(R.drawable.btn_skin_awards);
            skinBeautyHolder.btnItemAwards.setText("领取奖励");
        }

        skinBeautyHolder.btnItemAwards.setOnClickListener(new SkinAwardClickListener(this, mDataBean, position));
    }

    public void setOnAwardClickListener(OnAwardClickListener onAwardClickListener) {
        this.onAwardClickListener = onAwardClickListener;
    }

    /**
     * Static accessor that returns the given adapter's callback, which stays null until
     * setOnAwardClickListener has been called.
     */
    public static OnAwardClickListener getOnAwardClickListener(SkinBeautyProgramAwardsAdpter adapter) {
        return adapter.onAwardClickListener;
    }

    public interface OnAwardClickListener {
        void onAwardClick(int position);
    }
}
