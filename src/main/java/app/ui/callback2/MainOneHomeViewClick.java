/*
 * Debounced click listener that routes accepted clicks, with the clicked view, to
 * MainOneHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment_ViewBinding;

public class MainOneHomeViewClick extends DebouncingOnClickListener {

    public final MainOneHomeFragment fragment;

    public final MainOneHomeFragment_ViewBinding binding;

    public MainOneHomeViewClick(MainOneHomeFragment_ViewBinding mainOneHomeFragment_ViewBinding, MainOneHomeFragment mainOneHomeFragment) {
        this.binding = mainOneHomeFragment_ViewBinding;
        this.fragment = mainOneHomeFragment;
    }

    /**
     * Reached only after the ButterKnife base filters quick repeat taps, so one burst of taps
     * reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
