/*
 * Shows a list of activity entries as image cards in a RecyclerView, with BaseRecyclerAdapter
 * supplying the row layout, the data list and the context. Each row's image is sized to the screen
 * width less 10dp per side, at a 330:210 ratio. The entry's cover is then loaded either as a full
 * URL or as a path on a fixed media host.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.GetActivityListData;

import app.ui.BaseRecyclerAdapter;
import f.l.a.a.util.ScreenUtils;

public class ActionAdpter extends BaseRecyclerAdapter<GetActivityListData.DataBean> {
    public ActionAdpter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_action_adpter;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ActionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActionHolder actionHolder = (ActionHolder) holder;
        try {
            ScreenUtils screenUtils = ScreenUtils.getInstance(context);
            int widthScreen = screenUtils.getScreenWidth();
            int px = screenUtils.dpToPxInt(10);
            // Any cast or lookup failure in this block is caught and ignored, so the row keeps its
            // current size and the cover below is still loaded.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionHolder.simpleItemImages.getLayoutParams();
            layoutParams.width = widthScreen - px * 2;
            // With a 1080px screen and 10dp at 30px, the width is 1020 and the height is 1020 *
            // 210 / 330 = 649 after integer division.
            layoutParams.height = layoutParams.width * 210 / 330;
            actionHolder.simpleItemImages.setLayoutParams(layoutParams);
        }catch (Exception e){

        }
        // Covers made only of digits set no image. A cover containing "http" anywhere is used as
        // is, and any other cover gets the host prefixed.
        if (!TextUtils.isDigitsOnly(data.get(position).getCover())) {
            if (data.get(position).getCover().contains("http")) {
                actionHolder.simpleItemImages.setImageURI(data.get(position).getCover());
            } else {
                actionHolder.simpleItemImages.setImageURI("http://media.example" + data.get(position).getCover());
            }
        }

    }

    class ActionHolder extends BaseViewHolder {
        @BindView(R.id.simple_item_images)
        public SimpleDraweeView simpleItemImages;

        public ActionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
