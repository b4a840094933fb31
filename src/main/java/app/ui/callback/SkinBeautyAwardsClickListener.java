/*
 * Debounced click handler for the skin beauty awards screen that calls the activity's
 * onViewClicked when a bound view is tapped.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty_ViewBinding;

public class SkinBeautyAwardsClickListener extends DebouncingOnClickListener {
    public final SkinBeautyProgramAwardsActivty activity;
    public final SkinBeautyProgramAwardsActivty_ViewBinding binding;

    public SkinBeautyAwardsClickListener(SkinBeautyProgramAwardsActivty_ViewBinding skinBeautyProgramAwardsActivty_ViewBinding, SkinBeautyProgramAwardsActivty skinBeautyProgramAwardsActivty) {
        this.binding = skinBeautyProgramAwardsActivty_ViewBinding;
        this.activity = skinBeautyProgramAwardsActivty;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Unlike the other bound listeners, no view is passed: onViewClicked here takes no
        // argument, so every view bound to this listener triggers the same action.
        this.activity.onViewClicked();
    }
}
