/*
 * Forwards clicks from a ButterKnife-bound view to MainFourHomeFragment; the base class handles
 * debouncing and this subclass only delegates.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class FourHomeClickListenerC extends DebouncingOnClickListener {
    public final MainFourHomeFragment_ViewBinding binding;
    public final MainFourHomeFragment fragment;

    public FourHomeClickListenerC(MainFourHomeFragment_ViewBinding binding, MainFourHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onViewClicked receives the clicked view and decides the action from it.
        fragment.onViewClicked(view);
    }
}
