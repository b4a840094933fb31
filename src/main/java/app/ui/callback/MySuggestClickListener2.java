/*
 * Second debounced click listener for MySuggestActivity, identical in behaviour to
 * MySuggestClickListener: the clicked view goes to onViewClicked after the base class filters
 * quick repeat clicks.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.activity.MySuggestActivity_ViewBinding;

/**
 * 我的建议页面的点击事件绑定
 */
public class MySuggestClickListener2 extends DebouncingOnClickListener {

    public final MySuggestActivity_ViewBinding binding;

    public final MySuggestActivity activity;

    public MySuggestClickListener2(MySuggestActivity_ViewBinding binding, MySuggestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The same activity method serves both listeners, so each control's meaning is decided
        // there by the view passed in.
        activity.onViewClicked(view);

    }
}
