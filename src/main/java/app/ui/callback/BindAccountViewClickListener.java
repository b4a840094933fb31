/*
 * Debounced click handler that passes every bound view's click, with the view itself, on to the
 * bind-account activity's onViewClicked, where the view decides the action.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.BindAccoutActivity;
import com.sc.tengsen.newa_android.activity.BindAccoutActivity_ViewBinding;

public class BindAccountViewClickListener extends DebouncingOnClickListener {
    public final BindAccoutActivity activity;
    public final BindAccoutActivity_ViewBinding binding;

    public BindAccountViewClickListener(BindAccoutActivity_ViewBinding bindAccoutActivity_ViewBinding, BindAccoutActivity bindAccoutActivity) {
        this.binding = bindAccoutActivity_ViewBinding;
        this.activity = bindAccoutActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Debouncing in the base class keeps a quick double tap from reaching the activity twice.
        this.activity.onViewClicked(view);
    }
}
