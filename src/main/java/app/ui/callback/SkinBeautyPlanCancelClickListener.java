/*
 * Debounced ButterKnife click listener for a cancel control on the skin plan screen. Each accepted
 * click is passed, with its view, to the activity's shared onViewClicked handler.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity_ViewBinding;

public class SkinBeautyPlanCancelClickListener extends DebouncingOnClickListener {
    public final SkinBeautyPlanActivity_ViewBinding binding;
    public final SkinBeautyPlanActivity activity;

    public SkinBeautyPlanCancelClickListener(SkinBeautyPlanActivity_ViewBinding binding, SkinBeautyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passing the view lets onViewClicked tell this control apart from the other buttons routed
     * through the same method.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
