/*
 * Debounced click listener that routes accepted clicks, with the clicked view, to
 * MainTwoHomeFragment_old.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old_ViewBinding;

public class MainTwoHomeViewClick extends DebouncingOnClickListener {

    public final MainTwoHomeFragment_old fragment;

    public final MainTwoHomeFragment_old_ViewBinding binding;

    public MainTwoHomeViewClick(MainTwoHomeFragment_old_ViewBinding mainTwoHomeFragment_old_ViewBinding, MainTwoHomeFragment_old mainTwoHomeFragment_old) {
        this.binding = mainTwoHomeFragment_old_ViewBinding;
        this.fragment = mainTwoHomeFragment_old;
    }

    /**
     * Reached only after the ButterKnife base filters quick repeat taps, so a burst of taps
     * reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
