/*
 * A debounced click listener built with the skin beauty program fragment and its view binding.
 * Accepted clicks go to the fragment's onViewClicked, while ButterKnife's shared flag drops taps
 * that follow before the main thread re-enables clicks.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment_ViewBinding;

public class SkinBeautyClickListenerTwo2 extends DebouncingOnClickListener {
    public final SkinBeautyProgramFragment_ViewBinding binding;
    public final SkinBeautyProgramFragment fragment;

    public SkinBeautyClickListenerTwo2(SkinBeautyProgramFragment_ViewBinding binding, SkinBeautyProgramFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the view through as is, so all handling for this control happens inside the
        // fragment's onViewClicked.
        fragment.onViewClicked(view);
    }
}
