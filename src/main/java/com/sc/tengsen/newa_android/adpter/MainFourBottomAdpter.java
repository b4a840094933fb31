/*
 * Recycler adapter for a set of module entries, each row showing an icon and a name. One
 * constructor hands a list to the base adapter; the other takes only a context. Binding reads the
 * entry at each position from the base data list.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.MainFourBottomData;

import app.ui.BaseRecyclerAdapter;

import java.util.List;

/**
 * 4大模块底部适配器
 */

public class MainFourBottomAdpter extends BaseRecyclerAdapter<MainFourBottomData> {


    public MainFourBottomAdpter(Context context) {
        super(context);
    }

    public MainFourBottomAdpter(Context context, List<MainFourBottomData> data) {
        super(context,data);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_main_four_bottom_adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new MainFourBottomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainFourBottomHolder mainFourBottomHolder = (MainFourBottomHolder) holder;

        // getImages_id must hold a drawable resource id, because it is passed straight to
        // setImageResource rather than loaded from a URI.
        mainFourBottomHolder.imagesIconAdapter.setImageResource(data.get(position).getImages_id());
        mainFourBottomHolder.textIconAdapter.setText(data.get(position).getIcon_name());
    }

    class MainFourBottomHolder extends BaseViewHolder {
        @BindView(R.id.images_icon_adapter)
        public ImageView imagesIconAdapter;
        @BindView(R.id.text_icon_adapter)
        public TextView textIconAdapter;

        public MainFourBottomHolder(View itemView) {
            super(itemView);
            // Fields are bound here, so they are set before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
