/*
 * Click listener for a view of SkinBeautyProgramTryFragment that hands each accepted click to the
 * fragment's onViewClicked method.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyProgramTryClickListenerB extends DebouncingOnClickListener {
    public final SkinBeautyProgramTryFragment_ViewBinding binding;
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyProgramTryClickListenerB(SkinBeautyProgramTryFragment_ViewBinding binding, SkinBeautyProgramTryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Taps rejected by the debouncing base class never reach this call, so a quick double tap
        // reaches the fragment once.
        fragment.onViewClicked(view);
    }
}
