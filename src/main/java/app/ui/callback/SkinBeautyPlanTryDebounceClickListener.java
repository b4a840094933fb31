/*
 * Debounced click listener for the skin beauty plan trial screen that hands each accepted click
 * and its view to onViewClicked.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity_ViewBinding;

public class SkinBeautyPlanTryDebounceClickListener extends DebouncingOnClickListener {

    public final SkinBeautyPlanTryActivity_ViewBinding binding;
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyPlanTryDebounceClickListener(SkinBeautyPlanTryActivity_ViewBinding viewBinding, SkinBeautyPlanTryActivity skinBeautyPlanTryActivity) {
        this.binding=viewBinding;
        this.activity=skinBeautyPlanTryActivity;
    }

    @Override
    public void doClick(View v) {
        // The activity works out which control was used from the view passed here.
        activity.onViewClicked(v);
    }
}
