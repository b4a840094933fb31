/*
 * Debounced ButterKnife click listener for the SMS notice screen. Unlike the others, it calls a
 * parameterless onViewClicked, so the clicked view is not passed on.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.activity.SmsInformActivity_ViewBinding;

public class SmsInformClickListener extends DebouncingOnClickListener {
    public final SmsInformActivity_ViewBinding binding;
    public final SmsInformActivity activity;

    public SmsInformClickListener(SmsInformActivity_ViewBinding binding, SmsInformActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Because the view is dropped, this listener fits a screen with only one bound click target.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
