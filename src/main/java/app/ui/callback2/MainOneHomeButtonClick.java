/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * MainOneHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment_ViewBinding;

public class MainOneHomeButtonClick extends DebouncingOnClickListener {

    public final MainOneHomeFragment fragment;

    public final MainOneHomeFragment_ViewBinding binding;

    public MainOneHomeButtonClick(MainOneHomeFragment_ViewBinding mainOneHomeFragment_ViewBinding, MainOneHomeFragment mainOneHomeFragment) {
        this.binding = mainOneHomeFragment_ViewBinding;
        this.fragment = mainOneHomeFragment;
    }

    /**
     * Runs only after the ButterKnife base's debounce check, so rapid repeat taps are dropped
     * before the fragment sees them.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
