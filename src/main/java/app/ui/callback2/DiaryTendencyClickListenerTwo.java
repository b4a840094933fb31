/*
 * Another debounced click listener for the diary trend fragment. Each accepted click is forwarded
 * to onViewClicked, and ButterKnife's shared enabled flag drops any further taps on debounced
 * listeners until the main loop has run its reset.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.DiaryTendencyFragment;
import com.sc.tengsen.newa_android.fragment.DiaryTendencyFragment_ViewBinding;

public class DiaryTendencyClickListenerTwo extends DebouncingOnClickListener {
    public final DiaryTendencyFragment_ViewBinding binding;
    public final DiaryTendencyFragment fragment;

    public DiaryTendencyClickListenerTwo(DiaryTendencyFragment_ViewBinding binding, DiaryTendencyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view straight through, so the fragment decides what to do from the
        // view it receives.
        fragment.onViewClicked(view);
    }
}
