/*
 * Forwards clicks on the member center fragment's bound views to its onViewClicked handler; the
 * ButterKnife base class drops clicks that come before it re-enables itself on a later main-thread
 * message, and only then calls doClick.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment;
import com.sc.tengsen.newa_android.fragment.MainMneberCenterFragment_ViewBinding;

public class MemberCenterClickListener extends DebouncingOnClickListener {
    public final MainMneberCenterFragment_ViewBinding binding;
    public final MainMneberCenterFragment fragment;

    public MemberCenterClickListener(MainMneberCenterFragment_ViewBinding binding2, MainMneberCenterFragment fragment2) {
        binding = binding2;
        fragment = fragment2;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
