/*
 * Debounced click listener that passes each accepted click, with its view, on to
 * MainFourHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class MainFourHomeThirdClick extends DebouncingOnClickListener {

    public final MainFourHomeFragment fragment;

    public final MainFourHomeFragment_ViewBinding binding;

    public MainFourHomeThirdClick(MainFourHomeFragment_ViewBinding mainFourHomeFragment_ViewBinding, MainFourHomeFragment mainFourHomeFragment) {
        this.binding = mainFourHomeFragment_ViewBinding;
        this.fragment = mainFourHomeFragment;
    }

    /**
     * Called by the ButterKnife base after its debounce check; the fragment identifies the pressed
     * control from the view argument.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
