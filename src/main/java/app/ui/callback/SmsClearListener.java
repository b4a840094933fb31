/*
 * Dialog button listener for SmsInformActivity that calls markAsRead with no message id and
 * position -1, then closes the dialog.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sc.tengsen.newa_android.activity.SmsInformActivity;

public class SmsClearListener implements View.OnClickListener {

    public final SmsInformActivity activity;

    public final Dialog dialog;

    public SmsClearListener(SmsInformActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // SmsReadStatusCallback treats an empty id or position -1 as mark-all and updates every
        // unread item.
        activity.markAsRead((String) null, -1);
        dialog.dismiss();
    }
}
