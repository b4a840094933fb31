/*
 * Debounced click listener bound to GrassGodVoucherActivity. It forwards each accepted click to
 * the activity's no-argument onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity_ViewBinding;

/**
 * ButterKnife's DebouncingOnClickListener drops a click that comes while an earlier one is still
 * pending, then calls doClick.
 */
public class GrassGodVoucherClickListener extends DebouncingOnClickListener {
    public final GrassGodVoucherActivity activity;
    public final GrassGodVoucherActivity_ViewBinding binding;

    public GrassGodVoucherClickListener(GrassGodVoucherActivity_ViewBinding binding, GrassGodVoucherActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
