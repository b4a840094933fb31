/*
 * Debounced click listener that routes accepted clicks, with the clicked view, to
 * MainFourHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class MainFourHomeFirstClick extends DebouncingOnClickListener {

    public final MainFourHomeFragment fragment;

    public final MainFourHomeFragment_ViewBinding binding;

    public MainFourHomeFirstClick(MainFourHomeFragment_ViewBinding mainFourHomeFragment_ViewBinding, MainFourHomeFragment mainFourHomeFragment) {
        this.binding = mainFourHomeFragment_ViewBinding;
        this.fragment = mainFourHomeFragment;
    }

    /**
     * Called only for clicks that pass the ButterKnife debounce check, so a quick double tap
     * reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
