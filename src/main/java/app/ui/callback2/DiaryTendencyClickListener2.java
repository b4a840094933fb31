/*
 * Forwards clicks on the diary tendency fragment's bound views to its onViewClicked handler; the
 * ButterKnife base class drops clicks that come before it re-enables itself on a later main-thread
 * message, and only then calls doClick.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyNewFragment_ViewBinding;

public class DiaryTendencyClickListener2 extends DebouncingOnClickListener {
    public final DiaryTendencyNewFragment_ViewBinding binding;
    public final DiaryTendencyNewFragment fragment;

    public DiaryTendencyClickListener2(DiaryTendencyNewFragment_ViewBinding binding2, DiaryTendencyNewFragment fragment2) {
        binding = binding2;
        fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
