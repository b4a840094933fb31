/*
 * Debounced ButterKnife click listener on the skin plan screen. It sends the clicked view into the
 * activity's onViewClicked, where the action is chosen by that view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity_ViewBinding;

public class SkinBeautyPlanClickListener2 extends DebouncingOnClickListener {
    public final SkinBeautyPlanActivity_ViewBinding binding;
    public final SkinBeautyPlanActivity activity;

    public SkinBeautyPlanClickListener2(SkinBeautyPlanActivity_ViewBinding binding, SkinBeautyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so onViewClicked runs at most
     * once per frame.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
