/*
 * Item click handler for the IsUsingActivity treatment list. Clicking an item whose type is not 1
 * opens a dialog asking whether to delete the record, and TreatmentDeleteListener carries the
 * clicked position to the confirm step. Items of type 1 ignore the click.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

import app.ui.BaseRecyclerAdapter;

/**
 * 处理IsUsing历史治疗列表的item单击。
 */
public class TreatmentItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    public final IsUsingActivity activity;

    public TreatmentItemClickListener(IsUsingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (IsUsingActivity.getAdapter(activity).getData().get(position).getType() != 1) {
            CommenDialog.showTipDialog(activity, 0, "是否删除治疗记录?", true, new TreatmentDeleteListener(this, position));
        }
    }
}
