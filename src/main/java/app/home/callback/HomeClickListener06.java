/*
 * Passes debounced clicks from the home fragment's views to its onViewClicked, along with the
 * clicked view so the fragment can tell them apart.
 */
package app.home.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment_ViewBinding;

public class HomeClickListener06 extends DebouncingOnClickListener {
    public final MainNewFourHomeFragment_ViewBinding binding;
    public final MainNewFourHomeFragment fragment;

    public HomeClickListener06(MainNewFourHomeFragment_ViewBinding binding, MainNewFourHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * ButterKnife's base gates this with one flag shared by all instances, dropping further clicks
     * until the main thread re-enables it.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
