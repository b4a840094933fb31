/*
 * Extends ButterKnife's DebouncingOnClickListener to forward clicks to
 * MainOneTwoFragment.onViewClicked. Bursts of taps on a bound view are filtered by the superclass
 * before the fragment handles them.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment_ViewBinding;

/**
 * 主页面视图点击监听器
 */
public class MainOneTwoViewClickListener extends DebouncingOnClickListener {
    public final MainOneTwoFragment_ViewBinding binding;
    public final MainOneTwoFragment fragment;

    public MainOneTwoViewClickListener(MainOneTwoFragment_ViewBinding binding, MainOneTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the debouncing superclass accepts; the clicked view is passed to
        // the fragment as it is.
        fragment.onViewClicked(view);
    }
}
