/*
 * Item click listener for the message list: it marks the tapped entry as read by its id and
 * position, then lets the activity handle the click.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.entitty.GetQuestionListData;

import app.ui.BaseRecyclerAdapter;

public class SmsInformItemClick implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final SmsInformActivity activity;

    public SmsInformItemClick(SmsInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View itemView) {
        // 标记为已读
        GetQuestionListData.DataBean data = SmsInformActivity.getAdapter(activity).getData().get(position);
        // The entry is looked up before dispatch, so position must be a valid index into the
        // adapter's data.
        activity.markAsRead(data.getId(), position);
        // 处理项点击
        SmsInformActivity.dispatchItemClick(activity, position);
    }
}
