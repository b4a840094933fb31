/*
 * Debounced click listener from ButterKnife's DebouncingOnClickListener that hands the clicked
 * view to MainOneTwoFragment.onViewClicked. Repeated rapid taps therefore reach the fragment only
 * once per debounce window.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment_ViewBinding;

/**
 * 主页面视图点击处理器
 */
public class MainOneTwoViewClickHandler extends DebouncingOnClickListener {
    public final MainOneTwoFragment_ViewBinding binding;
    public final MainOneTwoFragment fragment;

    public MainOneTwoViewClickHandler(MainOneTwoFragment_ViewBinding binding, MainOneTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The superclass decides whether a click counts; only accepted clicks arrive here, and the
        // same view object is forwarded.
        fragment.onViewClicked(view);
    }
}
