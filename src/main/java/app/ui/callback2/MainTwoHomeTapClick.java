/*
 * Debounced click listener that hands every accepted click and its view to
 * MainTwoHomeFragment_old.onViewClicked.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;
import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old_ViewBinding;

public class MainTwoHomeTapClick extends DebouncingOnClickListener {

    public final MainTwoHomeFragment_old fragment;

    public final MainTwoHomeFragment_old_ViewBinding binding;

    public MainTwoHomeTapClick(MainTwoHomeFragment_old_ViewBinding mainTwoHomeFragment_old_ViewBinding, MainTwoHomeFragment_old mainTwoHomeFragment_old) {
        this.binding = mainTwoHomeFragment_old_ViewBinding;
        this.fragment = mainTwoHomeFragment_old;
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
