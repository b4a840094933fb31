/*
 * Routes debounced clicks from a bound view to SkinBeautyProgramTryFragment.onViewClicked;
 * ButterKnife's base class drops rapid repeat taps before doClick runs.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyProgramTryClickListener extends DebouncingOnClickListener {
    public final SkinBeautyProgramTryFragment_ViewBinding binding;
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyProgramTryClickListener(SkinBeautyProgramTryFragment_ViewBinding binding, SkinBeautyProgramTryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged so the fragment's single handler can tell which
        // control fired.
        fragment.onViewClicked(view);
    }
}
