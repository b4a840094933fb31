/*
 * Debounced click listener that forwards each accepted click and its view to
 * MainFourHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class MainFourHomeFourthClick extends DebouncingOnClickListener {

    public final MainFourHomeFragment fragment;

    public final MainFourHomeFragment_ViewBinding binding;

    public MainFourHomeFourthClick(MainFourHomeFragment_ViewBinding mainFourHomeFragment_ViewBinding, MainFourHomeFragment mainFourHomeFragment) {
        this.binding = mainFourHomeFragment_ViewBinding;
        this.fragment = mainFourHomeFragment;
    }

    /**
     * Reached only after the ButterKnife base filters repeat taps; the fragment tells which
     * control was pressed from the view.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
