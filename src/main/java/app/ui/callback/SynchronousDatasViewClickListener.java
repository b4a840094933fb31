/*
 * A second debounced click handler on the data synchronisation screen. Every accepted tap goes to
 * the same onViewClicked method on the activity.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity;
import com.sc.tengsen.newa_android.activity.SynchronousDatasActivity_ViewBinding;

public class SynchronousDatasViewClickListener extends DebouncingOnClickListener {
    public final SynchronousDatasActivity_ViewBinding binding;
    public final SynchronousDatasActivity activity;

    public SynchronousDatasViewClickListener(SynchronousDatasActivity_ViewBinding binding, SynchronousDatasActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for clicks that get past the debounce, and passes the tapped view straight
     * through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
