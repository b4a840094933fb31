/*
 * Click listener that forwards each accepted click to the fragment's onViewClicked, where the
 * clicked view decides the action. The ButterKnife base class drops further clicks until a
 * re-enable it posts to the main thread has run, and it calls doClick only for the click it
 * accepted.
 */
package app.home.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment_ViewBinding;

public class MainFourHomeClickListener extends DebouncingOnClickListener {
    public final MainNewFourHomeFragment_ViewBinding binding;
    public final MainNewFourHomeFragment fragment;

    public MainFourHomeClickListener(MainNewFourHomeFragment_ViewBinding binding, MainNewFourHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
