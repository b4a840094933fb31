/*
 * Routes debounced clicks from a bound view to MainOneHomeFragment.onViewClicked; ButterKnife's
 * base class drops rapid repeat taps before doClick runs.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainOneHomeFragment_ViewBinding;

public class OneHomeClickListener extends DebouncingOnClickListener {
    public final MainOneHomeFragment_ViewBinding binding;
    public final MainOneHomeFragment fragment;

    public OneHomeClickListener(MainOneHomeFragment_ViewBinding binding, MainOneHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed as-is so the fragment's handler can branch on which control fired.
        fragment.onViewClicked(view);
    }
}
