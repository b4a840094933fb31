/*
 * Confirm callback for deleting a treatment record. On the positive button it looks up the adapter
 * item at the stored position and passes that item's id and the position to doUploadTreatmentId.
 * The negative button does nothing.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.IsUsingActivity;
import com.sc.tengsen.newa_android.view.CommenDialog;

/**
 * 处理历史治疗记录删除确认弹窗。
 */
public class TreatmentDeleteListener implements CommenDialog.ConfirmCallback {


    public final TreatmentItemClickListener owner;

    public final int position;

    public TreatmentDeleteListener(TreatmentItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onPositiveClick() {
        IsUsingActivity activity = owner.activity;
        // The position was captured when the dialog opened, so the adapter list must keep that
        // index until the user confirms.
        IsUsingActivity.doUploadTreatmentId(activity, IsUsingActivity.getAdapter(activity).getData().get(position).getId(), position);
    }

    @Override
    public void onNegativeClick() {

    }
}
