/*
 * Debounced click listener that hands every accepted click and its view to
 * MainOneHomeFragment.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment_ViewBinding;

public class MainOneHomeTapClick extends DebouncingOnClickListener {

    public final MainOneHomeFragment fragment;

    public final MainOneHomeFragment_ViewBinding binding;

    public MainOneHomeTapClick(MainOneHomeFragment_ViewBinding mainOneHomeFragment_ViewBinding, MainOneHomeFragment mainOneHomeFragment) {
        this.binding = mainOneHomeFragment_ViewBinding;
        this.fragment = mainOneHomeFragment;
    }

    /**
     * The ButterKnife base calls this only for clicks that pass its debounce check; the fragment
     * branches on the view it receives.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
