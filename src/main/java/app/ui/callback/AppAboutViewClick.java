/*
 * Debounced click listener that passes each accepted click on a bound about-page view to the
 * activity's onViewClicked, along with the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.AppAboutActivity;
import com.sc.tengsen.newa_android.activity.AppAboutActivity_ViewBinding;

public class AppAboutViewClick extends DebouncingOnClickListener
{
    public final AppAboutActivity_ViewBinding binding;
    public final AppAboutActivity activity;

    public AppAboutViewClick(AppAboutActivity_ViewBinding binding, AppAboutActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the view passed in.
        activity.onViewClicked(view);
    }
}
