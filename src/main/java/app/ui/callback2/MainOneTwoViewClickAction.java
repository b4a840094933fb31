/*
 * Click listener built on ButterKnife's DebouncingOnClickListener. It passes the clicked view to
 * MainOneTwoFragment.onViewClicked, so taps arriving in quick succession are collapsed before they
 * reach the fragment.
 */
package app.ui.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment;
import com.sc.tengsen.newa_android.fragment.MainOneTwoFragment_ViewBinding;

/**
 * 主页面视图点击事件处理器
 */
public class MainOneTwoViewClickAction extends DebouncingOnClickListener {
    public final MainOneTwoFragment_ViewBinding binding;
    public final MainOneTwoFragment fragment;

    public MainOneTwoViewClickAction(MainOneTwoFragment_ViewBinding binding, MainOneTwoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // doClick runs only for clicks the superclass lets through, and the view is handed on
        // unchanged.
        fragment.onViewClicked(view);
    }
}
