/*
 * Debounced click handler that forwards bound views' clicks, including the clicked view, to the
 * quick-login activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity_ViewBinding;

public class QuickLoginViewListener extends DebouncingOnClickListener {
    public final QuickLoginActivity activity;
    public final QuickLoginActivity_ViewBinding binding;

    public QuickLoginViewListener(QuickLoginActivity_ViewBinding quickLoginActivity_ViewBinding, QuickLoginActivity quickLoginActivity) {
        this.binding = quickLoginActivity_ViewBinding;
        this.activity = quickLoginActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The activity receives the view so it can branch on which control was tapped; debouncing
        // happens in the base class.
        this.activity.onViewClicked(view);
    }
}
