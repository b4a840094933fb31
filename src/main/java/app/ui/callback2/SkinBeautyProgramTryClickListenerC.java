/*
 * Debounced click bridge from a bound view to SkinBeautyProgramTryFragment, built with both the
 * view binding and the fragment it calls.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramTryFragment_ViewBinding;

public class SkinBeautyProgramTryClickListenerC extends DebouncingOnClickListener {
    public final SkinBeautyProgramTryFragment_ViewBinding binding;
    public final SkinBeautyProgramTryFragment fragment;

    public SkinBeautyProgramTryClickListenerC(SkinBeautyProgramTryFragment_ViewBinding binding, SkinBeautyProgramTryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The click is delegated with the pressed view, which the fragment uses to identify the
        // control.
        fragment.onViewClicked(view);
    }
}
