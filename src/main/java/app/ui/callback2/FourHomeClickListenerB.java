/*
 * Click listener for a view of MainFourHomeFragment that hands each accepted click to the
 * fragment's onViewClicked method.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class FourHomeClickListenerB extends DebouncingOnClickListener {
    public final MainFourHomeFragment_ViewBinding binding;
    public final MainFourHomeFragment fragment;

    public FourHomeClickListenerB(MainFourHomeFragment_ViewBinding binding, MainFourHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Taps rejected by the debouncing base class never reach this call, so a quick double tap
        // reaches the fragment once.
        fragment.onViewClicked(view);
    }
}
