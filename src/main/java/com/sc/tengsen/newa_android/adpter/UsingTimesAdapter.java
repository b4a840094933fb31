/*
 * Lays out string cells of equal width, one per item. Both constructors start totalWidth at the
 * screen width from ScreenUtils, and setTotalWidth can replace it. Each bind divides that width by
 * the item count and then sets the cell's text.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sc.tengsen.newa_android.R;

import f.l.a.a.util.ScreenUtils;
import app.ui.BaseRecyclerAdapter;

import java.util.List;

public class UsingTimesAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Pixel width shared among all cells. A new value set through setTotalWidth reaches only rows
     * bound after the change, since the setter does not refresh existing rows.
     */
    public int totalWidth = 0;
    public ScreenUtils screenHelper;

    public UsingTimesAdapter(Context context) {
        super(context);
        screenHelper = ScreenUtils.getInstance(context);
        totalWidth = screenHelper.getScreenWidth();
    }

    public UsingTimesAdapter(Context context, List<String> data) {
        super(context, data);
        screenHelper = ScreenUtils.getInstance(context);
        totalWidth = screenHelper.getScreenWidth();
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_usingtimes_adapter;
    }

    @Override
    public BaseRecyclerAdapter<String>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setTotalWidth(int totalWidth){
        this.totalWidth=totalWidth;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Guards the division below against an item count of zero. The cast below needs the text
        // view's layout params to be LinearLayout.LayoutParams, or it throws ClassCastException.
        if (getItemCount() > 0) {
            // Spread the total width evenly over all items
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.textviewSusingTimes.getLayoutParams();
            // Integer division drops the remainder: 1080 pixels across 4 items gives 270 each,
            // while across 7 items it gives 154 each, leaving 2 pixels unused.
            layoutParams.width = totalWidth / getItemCount();
            holder.textviewSusingTimes.setLayoutParams(layoutParams);
        }
        holder.textviewSusingTimes.setText(data.get(position));
    }

    class ViewHolder extends BaseRecyclerAdapter<String>.BaseViewHolder {
        @BindView(R.id.textview_susing_times)
        public TextView textviewSusingTimes;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
