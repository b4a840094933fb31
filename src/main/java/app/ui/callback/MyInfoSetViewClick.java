/*
 * Debounced click listener for the personal info settings page that sends each accepted click,
 * with its view, to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetViewClick extends DebouncingOnClickListener
{

    public final MyInfoSetActivity_ViewBinding binding;
    public final MyInfoSetActivity activity;

    public MyInfoSetViewClick(MyInfoSetActivity_ViewBinding binding, MyInfoSetActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view)
    {
        // The activity picks the action from the view passed in.
        activity.onViewClicked(view);
    }

}
