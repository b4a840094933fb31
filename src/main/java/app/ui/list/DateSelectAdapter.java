/*
 * Feeds a list of date records into a RecyclerView and restyles items when the hosting
 * LocateCenterHorizontalView calls updateItemStyles. setData replaces the list and prependData
 * inserts at its front, and each is followed by a full refresh. onBindViewHolder only sets the
 * date text and the trailing image's visibility, so text size, colour, icon size and alpha come
 * solely from updateItemStyles. The view inflated last is kept in rootView and returned from
 * getCurrentView.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.GetTestDateRecordData;
import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

import f.l.a.a.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal date strip adapter; the centred item is drawn larger, its neighbours smaller and faded.
 */
public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.DateViewHolder> implements LocateCenterHorizontalView.LocateCenterHorizontalListener {

    /**
     * Used for inflating rows, resolving colours and converting dp to pixels.
     */
    public Context context;
    /**
     * Starts as an empty list so getItemCount, prependData and the bound checks in
     * updateItemStyles work before setData runs; setData stores the caller's list itself, so later
     * changes by the caller show up here.
     */
    public List<GetTestDateRecordData.DataBean.ListBean> dates = new ArrayList<>();
    /**
     * Overwritten by every onCreateViewHolder call, so it holds the most recently inflated row,
     * which need not be the row currently in the centre.
     */
    public View rootView;

    public DateSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * The out-of-range branch gives the full style: 16sp text, the unselected-named icon at
     * 30x23dp and alpha 1. Otherwise the neighbour offsets are checked against the list bounds.
     */
    @Override
    public void updateItemStyles(boolean isOutRange, int left, RecyclerView.ViewHolder baseViewHolder, int right) {
        if (isOutRange) {
            DateViewHolder holder = (DateViewHolder) baseViewHolder;
            holder.dateText.setTextSize(16);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.font_color_f24));
            holder.imageOne.setBackgroundResource(R.mipmap.icon_item_data_selelct_hor_date_nor);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
            layoutParams.width = ScreenUtils.getInstance(context).dpToPx(30);
            layoutParams.height = ScreenUtils.getInstance(context).dpToPx(23);
            holder.imageOne.setLayoutParams(layoutParams);
            holder.linearOne.setAlpha(1f);
        } else {
            // items one and two places away from the centre get smaller, fainter styles
            int positionBF1 = left - 1;
            // Every in-range branch restyles the same holder that was passed in, so the last
            // branch that runs decides its final look. For example, with left=0 and five dates,
            // both before-branches are skipped, the +1 and +2 branches run, and the holder ends at
            // 12sp with alpha 0.4.
            if (positionBF1 >= 0) {
                DateViewHolder holder = (DateViewHolder) baseViewHolder;
                holder.dateText.setTextSize(14);
                holder.dateText.setTextColor(context.getResources().getColor(R.color.font_color_ac));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                holder.imageOne.setBackgroundResource(R.mipmap.icon_item_data_selelct_hor_date);
                layoutParams.width = ScreenUtils.getInstance(context).dpToPx(25);
                layoutParams.height = ScreenUtils.getInstance(context).dpToPx(18);
                holder.imageOne.setLayoutParams(layoutParams);
                holder.linearOne.setAlpha(0.7f);
                // Asks for a rebind of that position. onBindViewHolder leaves size and alpha
                // alone, so the styles set here stay on the reused holder.
                notifyItemChanged(positionBF1);
            }

            int positionBF2 = left - 2;
            if (positionBF2 >= 0) {
                DateViewHolder holder = (DateViewHolder) baseViewHolder;
                holder.dateText.setTextSize(12);
                holder.dateText.setTextColor(context.getResources().getColor(R.color.font_color_ac));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                holder.imageOne.setBackgroundResource(R.mipmap.icon_item_data_selelct_hor_date);
                layoutParams.width = ScreenUtils.getInstance(context).dpToPx(20);
                layoutParams.height = ScreenUtils.getInstance(context).dpToPx(13);
                holder.imageOne.setLayoutParams(layoutParams);
                holder.linearOne.setAlpha(0.4f);
                notifyItemChanged(positionBF2);
            }

            int positionAF1 = left + 1;
            // With an empty list the bound is -1, so neither after-branch runs.
            if (positionAF1 <= dates.size() - 1) {
                DateViewHolder holder = (DateViewHolder) baseViewHolder;
                holder.dateText.setTextSize(14);
                holder.dateText.setTextColor(context.getResources().getColor(R.color.font_color_ac));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                holder.imageOne.setBackgroundResource(R.mipmap.icon_item_data_selelct_hor_date);
                layoutParams.width = ScreenUtils.getInstance(context).dpToPx(25);
                layoutParams.height = ScreenUtils.getInstance(context).dpToPx(18);
                holder.imageOne.setLayoutParams(layoutParams);
                holder.linearOne.setAlpha(0.7f);
                notifyItemChanged(positionAF1);
            }

            int positionAF2 = left + 2;
            if (positionAF2 <= dates.size() - 1) {
                DateViewHolder holder = (DateViewHolder) baseViewHolder;
                holder.dateText.setTextSize(12);
                holder.dateText.setTextColor(context.getResources().getColor(R.color.font_color_ac));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageOne.getLayoutParams();
                holder.imageOne.setBackgroundResource(R.mipmap.icon_item_data_selelct_hor_date);
                layoutParams.width = ScreenUtils.getInstance(context).dpToPx(20);
                layoutParams.height = ScreenUtils.getInstance(context).dpToPx(13);
                holder.imageOne.setLayoutParams(layoutParams);
                holder.linearOne.setAlpha(0.4f);
                notifyItemChanged(positionAF2);
            }
        }
    }

    /**
     * A null argument becomes a fresh empty list rather than being stored.
     */
    public void setData(List<GetTestDateRecordData.DataBean.ListBean> data) {
        this.dates = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Inserting at index 0 shifts every existing position, which is why the whole set is refreshed
     * instead of a range. A null argument makes ArrayList.addAll throw.
     */
    public void prependData(List<GetTestDateRecordData.DataBean.ListBean> data) {
        this.dates.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<GetTestDateRecordData.DataBean.ListBean> getDates() {
        return dates;
    }

    /**
     * Returns null until the first view holder has been created.
     */
    @Override
    public View getCurrentView() {
        return rootView;
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    public void setOnItemClickListener(DateItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public DateItemClickListener itemClickListener;

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_data_selelct_hor_adpter, parent, false);
        return new DateViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        holder.dateText.setText(dates.get(position).getDate());
        // Only the last item hides imageThree, and GONE also removes the space it takes. The else
        // branch is needed because a recycled holder may still be GONE from an earlier bind at the
        // last position.
        if (position == dates.size() - 1) {
            holder.imageThree.setVisibility(View.GONE);
        } else {
            holder.imageThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up each child view once per inflated row so binding and restyling do not search the
     * view tree again.
     */
    static class DateViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageOne;
        public ImageView imageTwo;
        public ImageView imageThree;
        public TextView dateText;
        public LinearLayout linearOne;

        public DateViewHolder(View itemView) {
            super(itemView);
            imageTwo = itemView.findViewById(R.id.images_two);
            imageOne = itemView.findViewById(R.id.images_one);
            imageThree = itemView.findViewById(R.id.images_three);
            dateText = itemView.findViewById(R.id.text_date);
            linearOne = itemView.findViewById(R.id.linear_one);
        }
    }

    public interface DateItemClickListener {
        void onItemClick(View view);
    }
}
