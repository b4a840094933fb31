/*
 * Debounced click bridge from a bound view to MainFourHomeFragment.onViewClicked, created with
 * both the view binding and the fragment.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.MainFourHomeFragment_ViewBinding;

public class FourHomeClickListenerD extends DebouncingOnClickListener {
    public final MainFourHomeFragment_ViewBinding binding;
    public final MainFourHomeFragment fragment;

    public FourHomeClickListenerD(MainFourHomeFragment_ViewBinding binding, MainFourHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The click is delegated to the fragment with the pressed view, which identifies the bound
        // control.
        fragment.onViewClicked(view);
    }
}
