/*
 * Debounced click handler that forwards each click it gets to the bind-account activity's
 * onViewClicked, passing the clicked view so the activity can tell which control fired.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity_ViewBinding;

public class BindAccountClickListener extends DebouncingOnClickListener {
    public final BindAccoutActivity activity;
    public final BindAccoutActivity_ViewBinding binding;

    public BindAccountClickListener(BindAccoutActivity_ViewBinding bindAccoutActivity_ViewBinding, BindAccoutActivity bindAccoutActivity) {
        this.binding = bindAccoutActivity_ViewBinding;
        this.activity = bindAccoutActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat taps before doClick is reached.
        this.activity.onViewClicked(view);
    }
}
