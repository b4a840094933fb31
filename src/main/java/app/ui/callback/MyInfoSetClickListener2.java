/*
 * Debounced ButterKnife click listener for the profile settings screen. It forwards the clicked
 * view to the activity's onViewClicked, where the action for that view is chosen.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity_ViewBinding;

public class MyInfoSetClickListener2 extends DebouncingOnClickListener {
    public final MyInfoSetActivity_ViewBinding binding;
    public final MyInfoSetActivity activity;

    public MyInfoSetClickListener2(MyInfoSetActivity_ViewBinding binding, MyInfoSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for clicks that pass the debounce, so quick repeated taps run onViewClicked
     * once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
