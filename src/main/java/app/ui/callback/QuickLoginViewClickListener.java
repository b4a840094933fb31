/*
 * Debounced click handler for the quick login screen. ButterKnife first drops repeated rapid taps,
 * and each remaining click goes to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.QuickLoginActivity;
import com.sc.tengsen.newa_android.activity.QuickLoginActivity_ViewBinding;

/**
 * 快捷登录 监听
 */
public class QuickLoginViewClickListener extends DebouncingOnClickListener {
    public final QuickLoginActivity_ViewBinding binding;
    public final QuickLoginActivity activity;

    public QuickLoginViewClickListener(QuickLoginActivity_ViewBinding binding, QuickLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for accepted clicks and passes the tapped view through, so the activity can act on
     * it.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
