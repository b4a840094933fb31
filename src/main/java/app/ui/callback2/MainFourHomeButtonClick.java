/*
 * Debounced click listener that forwards each accepted click, along with the clicked view, to
 * MainFourHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class MainFourHomeButtonClick extends DebouncingOnClickListener {

    public final MainFourHomeFragment fragment;

    public final MainFourHomeFragment_ViewBinding binding;

    public MainFourHomeButtonClick(MainFourHomeFragment_ViewBinding mainFourHomeFragment_ViewBinding, MainFourHomeFragment mainFourHomeFragment) {
        this.binding = mainFourHomeFragment_ViewBinding;
        this.fragment = mainFourHomeFragment;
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
