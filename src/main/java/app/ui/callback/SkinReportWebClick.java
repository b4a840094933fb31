/*
 * Debounced click listener for the skin report web page that sends each accepted click and its
 * view to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity_ViewBinding;

public class SkinReportWebClick extends DebouncingOnClickListener
{
    public final SkinReportWebActivity activity;
    public final SkinReportWebActivity_ViewBinding binding;

    public SkinReportWebClick(SkinReportWebActivity_ViewBinding binding, SkinReportWebActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(android.view.View view)
    {
        // The view tells the activity which bound control was pressed.
        activity.onViewClicked(view);
    }
}
