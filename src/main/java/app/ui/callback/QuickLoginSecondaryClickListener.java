/*
 * Debounced click listener bound to QuickLoginActivity. Like its sibling listeners, it forwards
 * the clicked view to onViewClicked, so the one activity method serves several views.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity_ViewBinding;

/**
 * ButterKnife's base class drops clicks that arrive while an earlier click is pending. The binding
 * reference is held but not read here.
 */
public class QuickLoginSecondaryClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity activity;
    public final QuickLoginActivity_ViewBinding binding;

    public QuickLoginSecondaryClickListener(QuickLoginActivity_ViewBinding binding, QuickLoginActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
