/*
 * Debounced click target built on ButterKnife's DebouncingOnClickListener that relays the clicked
 * view to MainOneTwoFragment.onViewClicked. Quick repeated taps are filtered out before the
 * fragment sees them.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment_ViewBinding;

/**
 * 主页面视图点击目标处理器
 */
public class MainOneTwoViewClickTarget extends DebouncingOnClickListener {
    public final MainOneTwoFragment_ViewBinding binding;
    public final MainOneTwoFragment fragment;

    public MainOneTwoViewClickTarget(MainOneTwoFragment_ViewBinding binding, MainOneTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks that pass the superclass's debounce reach this call, and the view is relayed
        // unchanged.
        fragment.onViewClicked(view);
    }
}
