/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * MainTwoHomeFragment_old.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old_ViewBinding;

public class MainTwoHomeButtonClick extends DebouncingOnClickListener {

    public final MainTwoHomeFragment_old fragment;

    public final MainTwoHomeFragment_old_ViewBinding binding;

    public MainTwoHomeButtonClick(MainTwoHomeFragment_old_ViewBinding mainTwoHomeFragment_old_ViewBinding, MainTwoHomeFragment_old mainTwoHomeFragment_old) {
        this.binding = mainTwoHomeFragment_old_ViewBinding;
        this.fragment = mainTwoHomeFragment_old;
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
