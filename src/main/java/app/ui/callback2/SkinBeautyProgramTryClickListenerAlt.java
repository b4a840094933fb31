/*
 * Forwards clicks from another ButterKnife-bound view of SkinBeautyProgramTryFragment to its
 * onViewClicked method once the debouncing base class accepts the tap.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyProgramTryClickListenerAlt extends DebouncingOnClickListener {
    public final SkinBeautyProgramTryFragment_ViewBinding binding;
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyProgramTryClickListenerAlt(SkinBeautyProgramTryFragment_ViewBinding binding, SkinBeautyProgramTryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the pressed view lets one fragment method serve several bound controls.
        fragment.onViewClicked(view);
    }
}
