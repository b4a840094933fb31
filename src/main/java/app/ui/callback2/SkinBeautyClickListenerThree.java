/*
 * Another debounced binding for the skin-beauty fragment. Clicks that pass ButterKnife's
 * DebouncingOnClickListener reach doClick, which hands the clicked view to the fragment's
 * onViewClicked. That single handler tells the views apart by the view argument.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment_ViewBinding;

public class SkinBeautyClickListenerThree extends DebouncingOnClickListener {
    public final SkinBeautyProgramFragment_ViewBinding binding;
    public final SkinBeautyProgramFragment fragment;

    public SkinBeautyClickListenerThree(SkinBeautyProgramFragment_ViewBinding skinBeautyProgramFragment_ViewBinding, SkinBeautyProgramFragment skinBeautyProgramFragment) {
        this.binding = skinBeautyProgramFragment_ViewBinding;
        this.fragment = skinBeautyProgramFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
