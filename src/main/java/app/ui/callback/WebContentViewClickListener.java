/*
 * A second debounced click handler on the web content screen. It sends every accepted click to the
 * same onViewClicked method on the activity.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity_ViewBinding;

public class WebContentViewClickListener extends DebouncingOnClickListener {
    public final WebContentActivity_ViewBinding binding;
    public final WebContentActivity activity;

    public WebContentViewClickListener(WebContentActivity_ViewBinding binding, WebContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the debounced onClick, and forwards the clicked view as it is.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
