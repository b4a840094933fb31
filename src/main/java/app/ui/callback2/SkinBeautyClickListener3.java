/*
 * Forwards clicks on the skin beauty program fragment's bound views to its onViewClicked handler;
 * the ButterKnife base class drops clicks that come before it re-enables itself on a later
 * main-thread message, and only then calls doClick.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment;
import com.sc.tengsen.newa_android.fragment.SkinBeautyProgramFragment_ViewBinding;

public class SkinBeautyClickListener3 extends DebouncingOnClickListener {
    public final SkinBeautyProgramFragment_ViewBinding binding;
    public final SkinBeautyProgramFragment fragment;

    public SkinBeautyClickListener3(SkinBeautyProgramFragment_ViewBinding binding2, SkinBeautyProgramFragment fragment2) {
        binding = binding2;
        fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
