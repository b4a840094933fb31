/*
 * Shows photo-record entries as list rows, each with a date, an order number and a status label.
 * The two overrides give BaseRecyclerAdapter the row layout id and a holder factory.
 * onBindViewHolder reads the entry at the row's position from the inherited data list and fills
 * the holder's views from it.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.TestPhotoRecordData;

import app.ui.BaseRecyclerAdapter;

/**
 * @describe 拍照记录适配器
 **/
public class TakePhotoRecordApdter extends BaseRecyclerAdapter<TestPhotoRecordData.DataBean> {

    public TakePhotoRecordApdter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_take_photo_record;
    }

    @Override
    public BaseRecyclerAdapter<TestPhotoRecordData.DataBean>.BaseViewHolder createViewHolder(View view) {
        return new TakePhotoRecordHolder(view);
    }

    /**
     * The casts to TakePhotoRecordHolder hold because createViewHolder builds only that holder
     * type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TakePhotoRecordHolder)holder).textPhotoRecordDate.setText(data.get(position).getDate());
        ((TakePhotoRecordHolder)holder).textPhotoRecordNumber.setText(data.get(position).getOrder_no());


        ((TakePhotoRecordHolder)holder).textIsPhotoRecord.setVisibility(View.VISIBLE);
        // Status is a string code: "0" shows an analysing label, "1" a view-report label and "2"
        // an analysis-failed label.
        if(data.get(position).getStatus().equals("0")){
            ((TakePhotoRecordHolder)holder).textIsPhotoRecord.setText("正在分析...");
        }else if(data.get(position).getStatus().equals("1")){
            ((TakePhotoRecordHolder)holder).textIsPhotoRecord.setText("查看报告");
        }else if(data.get(position).getStatus().equals("2")){
            ((TakePhotoRecordHolder)holder).textIsPhotoRecord.setText("分析失败");
        }

    }

    class TakePhotoRecordHolder extends BaseRecyclerAdapter<TestPhotoRecordData.DataBean>.BaseViewHolder {

        @BindView(R.id.text_photo_record_date)
        public TextView textPhotoRecordDate;


        @BindView(R.id.text_photo_record_number)
        public TextView textPhotoRecordNumber;

        @BindView(R.id.text_is_photo_record)
        public TextView textIsPhotoRecord;


        public TakePhotoRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
