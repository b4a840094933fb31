/*
 * Forwards debounced clicks on the skin beauty plan trial screen to the activity's onViewClicked,
 * passing the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanTryActivity_ViewBinding;

public class SkinBeautyPlanTryClickListener2 extends DebouncingOnClickListener {

    public final SkinBeautyPlanTryActivity_ViewBinding binding;
    public final SkinBeautyPlanTryActivity activity;

    public SkinBeautyPlanTryClickListener2(SkinBeautyPlanTryActivity_ViewBinding viewBinding, SkinBeautyPlanTryActivity skinBeautyPlanTryActivity) {
        this.binding=viewBinding;
        this.activity=skinBeautyPlanTryActivity;
    }

    @Override
    public void doClick(View v) {
        // The base class has already dropped rapid repeat taps, so the activity handles one click
        // from each burst.
        activity.onViewClicked(v);
    }
}
