/*
 * Shows string options that can be selected several at a time. Selections are kept in
 * selectedPositions as row numbers starting at 1. onBindViewHolder highlights the rows in that
 * list and gives each row a PlaneCarSelectListener with the same number. setSelection stores the
 * values the listener reads through the static peek methods. setSelectedPositions swaps in a new
 * list and redraws every row.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;

import app.ui.BaseRecyclerAdapter;
import app.ui.list.PlaneCarSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PlaneCarAdpter extends BaseRecyclerAdapter<String> {
    /**
     * The list starts empty, so no row is highlighted until positions are added or set. contains
     * compares Integers by value.
     */
    public List<Integer> selectedPositions=new ArrayList<>();
    /**
     * This is 0 until setSelection is called.
     */
    public int selectedPosition;
    public String selectedValue;

    public PlaneCarAdpter(Context context) {
        super(context);
    }

    /**
     * This returns the live list, not a copy, so a caller's changes show on the next bind.
     */
    public List<Integer> getSelectedPositions(){
        return selectedPositions;
    }

    /**
     * Static accessors for PlaneCarSelectListener: the selected positions, the selection limit
     * (selectedPosition) and the notice shown at the limit (selectedValue).
     */
    public static List<Integer> peekSelectedPositions(PlaneCarAdpter adapter) {
        return adapter.selectedPositions;
    }

    public static int peekSelectedPosition(PlaneCarAdpter adapter) {
        return adapter.selectedPosition;
    }

    public static String peekSelectedValue(PlaneCarAdpter adapter) {
        return adapter.selectedValue;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PlaneCarHolder planeCarHolder = (PlaneCarHolder) viewHolder;
        planeCarHolder.textOne.setText(data.get(position));
        // selections are stored as 1-based positions
        int myPosition=position+1;
        // For example, the row at index 2 is highlighted when the list holds 3.
        if(selectedPositions.contains(myPosition)){
            planeCarHolder.textOne.setBackgroundResource(R.drawable.item_skin_beauty_plane_select_nor);
            planeCarHolder.textOne.setTextColor(context.getResources().getColor(R.color.font_color_ff));
        }else{
            planeCarHolder.textOne.setBackgroundResource(R.drawable.item_skin_beauty_plane_select);
            planeCarHolder.textOne.setTextColor(context.getResources().getColor(R.color.font_color_f24));
        }

        // The listener gets the same 1-based number that the contains check above uses.
        planeCarHolder.textOne.setOnClickListener(new PlaneCarSelectListener(this, position + 1));
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new PlaneCarHolder(view);
    }


    @Override
    public int getItemLayout() {
        return R.layout.item_plane_car;
    }

    /**
     * This only stores the values and does not redraw any row.
     */
    public void setSelection(int position,String value){
        selectedPosition=position;
        selectedValue=value;
    }

    public void setSelectedPositions(List<Integer> positions){
        // The caller's own list is kept, so later changes to it show only on a later redraw.
        selectedPositions=positions;
        notifyDataSetChanged();
    }

    class PlaneCarHolder extends BaseViewHolder {
        @BindView(R.id.text_one)
        public TextView textOne;

        public PlaneCarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
