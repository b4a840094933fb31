/*
 * Click listener that opens the mark-all-read dialog on the message screen, but only when the list
 * holds at least one item.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.SmsInformActivity;

public class SmsInformSearchClick implements View.OnClickListener {
    public final SmsInformActivity activity;

    public SmsInformSearchClick(SmsInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(SmsInformActivity.getAdapter(activity).getData() == null || SmsInformActivity.getAdapter(activity).getData().size() < 1)return;
        // Reached only when the adapter's data is non-null and not empty.
        activity.showMarkAllReadDialog();
    }
}
