/*
 * Debounced click listener for SynchronousDatasActivity. It forwards each accepted click, with its
 * view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity_ViewBinding;

/**
 * ButterKnife's base class filters quick repeat clicks; the binding object is held with the
 * target.
 */
public class SynchronousDatasClickListener extends DebouncingOnClickListener {
    public final SynchronousDatasActivity activity;
    public final SynchronousDatasActivity_ViewBinding binding;

    public SynchronousDatasClickListener(SynchronousDatasActivity_ViewBinding binding, SynchronousDatasActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
