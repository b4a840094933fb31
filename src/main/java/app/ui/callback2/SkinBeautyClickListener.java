/*
 * Debounced click binding for the skin-beauty fragment. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks and calls doClick for the rest. doClick forwards the clicked view to
 * the fragment's onViewClicked, which chooses the action from the view passed in.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment_ViewBinding;

public class SkinBeautyClickListener extends DebouncingOnClickListener {
    public final SkinBeautyProgramFragment_ViewBinding binding;
    public final SkinBeautyProgramFragment fragment;

    public SkinBeautyClickListener(SkinBeautyProgramFragment_ViewBinding skinBeautyProgramFragment_ViewBinding, SkinBeautyProgramFragment skinBeautyProgramFragment) {
        this.binding = skinBeautyProgramFragment_ViewBinding;
        this.fragment = skinBeautyProgramFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
