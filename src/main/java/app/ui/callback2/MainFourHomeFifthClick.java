/*
 * Debounced click listener that passes every click it lets through, with its view, to
 * MainFourHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class MainFourHomeFifthClick extends DebouncingOnClickListener {

    public final MainFourHomeFragment fragment;

    public final MainFourHomeFragment_ViewBinding binding;

    public MainFourHomeFifthClick(MainFourHomeFragment_ViewBinding mainFourHomeFragment_ViewBinding, MainFourHomeFragment mainFourHomeFragment) {
        this.binding = mainFourHomeFragment_ViewBinding;
        this.fragment = mainFourHomeFragment;
    }

    /**
     * The ButterKnife base decides whether a click is accepted; this method only forwards the
     * view, and the fragment picks the action.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
