/*
 * Debounced click handler that sends every click, with its view, to the quick-login activity's
 * onViewClicked, where the view picks the action.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity activity;
    public final QuickLoginActivity_ViewBinding binding;

    public QuickLoginClickListener(QuickLoginActivity_ViewBinding quickLoginActivity_ViewBinding, QuickLoginActivity quickLoginActivity) {
        this.binding = quickLoginActivity_ViewBinding;
        this.activity = quickLoginActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the debouncing base class before this forward happens.
        this.activity.onViewClicked(view);
    }
}
