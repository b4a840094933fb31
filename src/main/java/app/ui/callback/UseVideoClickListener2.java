/*
 * Debounced click handler for the video screen. Clicks accepted by the butterknife base class call
 * the activity's no-argument onViewClicked, so the clicked view is not passed on.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity_ViewBinding;

public class UseVideoClickListener2 extends DebouncingOnClickListener {
    public final UseVideoNewActivity_ViewBinding binding;
    public final UseVideoNewActivity activity;

    public UseVideoClickListener2(UseVideoNewActivity_ViewBinding binding, UseVideoNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
