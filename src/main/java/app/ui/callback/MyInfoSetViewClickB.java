/*
 * Third debounced click listener for the info settings page, relaying accepted clicks with their
 * view to the activity's onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetViewClickB extends DebouncingOnClickListener
{

    public final MyInfoSetActivity_ViewBinding binding;
    public final MyInfoSetActivity activity;

    public MyInfoSetViewClickB(MyInfoSetActivity_ViewBinding binding, MyInfoSetActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view)
    {
        // The view tells the activity which bound control was pressed.
        activity.onViewClicked(view);
    }

}
