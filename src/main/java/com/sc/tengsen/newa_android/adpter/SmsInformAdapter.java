/*
 * Lists message notices from GetQuestionListData, one DataBean per row, showing the title,
 * summary, creation time, a type icon and a read marker. onBindViewHolder fills these from the
 * item and hides the bottom view only on the last row.
 */
package com.sc.tengsen.newa_android.adpter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.entitty.GetQuestionListData;

import app.ui.BaseRecyclerAdapter;

public class SmsInformAdapter extends BaseRecyclerAdapter<GetQuestionListData.DataBean> {
    public SmsInformAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new SmsInformHolder(view);
    }

    @Override
    public int getItemLayout() {
        return R.layout.adapter_sms_inform;
    }

    class SmsInformHolder extends BaseViewHolder {

        @BindView(R.id.text_msg_sms_info_title)
        public TextView textMsgSmsInfoTitle;
        @BindView(R.id.img_is_read)
        public ImageView imgIsRead;
        @BindView(R.id.images_msg_sms_info_date)
        public TextView imagesMsgSmsInfoDate;
        @BindView(R.id.text_msg_sms_info_content)
        public TextView textMsgSmsInfoContent;
        @BindView(R.id.view_boot)
        public View viewBoot;
        @BindView(R.id.images_sms_type)
        public ImageView images_sms_type;

        public SmsInformHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SmsInformHolder informHolder = (SmsInformHolder) holder;

        // The text fields are set straight from the item with no formatting, so the creation time
        // appears exactly as the item's string holds it.
        informHolder.textMsgSmsInfoTitle.setText(data.get(position).getTitle());
        informHolder.textMsgSmsInfoContent.setText(data.get(position).getSummary());
        informHolder.imagesMsgSmsInfoDate.setText(data.get(position).getCreate_time());
        // Type "1" sets icon_message_two and type "2" sets icon_message_one as the background.
        // Other types set nothing, so a recycled row keeps its previous icon.
        if (data.get(position).getType().equals("1")){
            informHolder.images_sms_type.setBackgroundResource(R.mipmap.icon_message_two);
        }else if (data.get(position).getType().equals("2")){
            informHolder.images_sms_type.setBackgroundResource(R.mipmap.icon_message_one);
        }
        // Only an is_read value of "1" selects the result icon; any other value, including "0",
        // gets the normal variant.
        if (data.get(position).getIs_read().equals("1")) {
            informHolder.imgIsRead.setImageResource(R.mipmap.icon_question_details_result);
        } else {
            informHolder.imgIsRead.setImageResource(R.mipmap.icon_question_details_result_normal);
        }

        // With 3 items, position 2 hides viewBoot, and INVISIBLE keeps its space in the layout,
        // unlike GONE. The else branch makes the view visible again when a holder from the last
        // row is reused for an earlier one.
        if (position == data.size() - 1) {
            informHolder.viewBoot.setVisibility(View.INVISIBLE);
        } else {
            informHolder.viewBoot.setVisibility(View.VISIBLE);
        }
    }
}
