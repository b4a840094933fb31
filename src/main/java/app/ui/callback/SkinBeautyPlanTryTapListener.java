/*
 * Second debounced click handler for the trial beauty plan screen. doClick forwards each accepted
 * click and its view to the activity's onViewClicked, while the base class filters rapid repeats.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity_ViewBinding;

public class SkinBeautyPlanTryTapListener extends DebouncingOnClickListener {
    public final SkinBeautyPlanTryActivity_ViewBinding binding;
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyPlanTryTapListener(SkinBeautyPlanTryActivity_ViewBinding binding, SkinBeautyPlanTryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
