/*
 * Debounced click listener for SkinBeautyPlanActivity; each click the base class accepts is
 * forwarded, with the tapped view, to the activity's onViewClicked handler.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyPlanActivity_ViewBinding;

public class SkinBeautyPlanClickListener extends DebouncingOnClickListener {

    public final SkinBeautyPlanActivity_ViewBinding viewBinding;
    public final SkinBeautyPlanActivity activity;

    public SkinBeautyPlanClickListener(SkinBeautyPlanActivity_ViewBinding viewBinding, SkinBeautyPlanActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only the first tap of a rapid burst arrives here, because the base class ignores the
        // rest until it re-enables.
        activity.onViewClicked(v);
    }
}
