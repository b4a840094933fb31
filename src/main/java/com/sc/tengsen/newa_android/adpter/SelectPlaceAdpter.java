/*
 * Lists places as text labels, one SelectPlaceData per row, and styles each label by the item's
 * flag. The base adapter supplies the data list and the context. This class picks the row layout,
 * makes the holder, and in onBindViewHolder sets the text, background and text color.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.SelectPlaceData;

import app.ui.BaseRecyclerAdapter;

public class SelectPlaceAdpter extends BaseRecyclerAdapter<SelectPlaceData> {
    public SelectPlaceAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new SelectPlaceHolder(view);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_select_place_adpter;
    }

    class SelectPlaceHolder extends BaseViewHolder {
        @BindView(R.id.text_select_place)
        public TextView textSelectPlace;

        public SelectPlaceHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectPlaceHolder selectPlaceHolder = (SelectPlaceHolder) holder;
        selectPlaceHolder.textSelectPlace.setText(data.get(position).getName());
        // Flags 1, 2 and 3 each choose a background image and a text color. With any other flag
        // neither is set, so a recycled row keeps the style of the item it showed before.
        if (data.get(position).getFlag() == 1) {
            selectPlaceHolder.textSelectPlace.setBackgroundResource(R.mipmap.icon_item_select_place);
            selectPlaceHolder.textSelectPlace.setTextColor(context.getResources().getColor(R.color.font_color_77));
        } else if (data.get(position).getFlag() == 2) {
            selectPlaceHolder.textSelectPlace.setBackgroundResource(R.mipmap.icon_item_select_place_nor);
            selectPlaceHolder.textSelectPlace.setTextColor(context.getResources().getColor(R.color.font_color_f24));
        } else if (data.get(position).getFlag() == 3) {
            selectPlaceHolder.textSelectPlace.setBackgroundResource(R.mipmap.icon_item_select_place_normal);
            // Flag 3 parses a literal color string instead of reading a color resource through the
            // context.
            selectPlaceHolder.textSelectPlace.setTextColor(Color.parseColor("#dcdcdc"));
        }
    }


}
