/*
 * Butter Knife debounced click listener that forwards each accepted click to
 * MySuggestActivity.onViewClicked with the clicked view. The base class drops rapid repeat clicks
 * before doClick is reached.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.activity.MySuggestActivity_ViewBinding;

/**
 * 我的建议页面的点击事件绑定
 */
public class MySuggestClickListener extends DebouncingOnClickListener {

    public final MySuggestActivity_ViewBinding binding;

    public final MySuggestActivity activity;

    public MySuggestClickListener(MySuggestActivity_ViewBinding binding, MySuggestActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {

        // All handling lives in the activity; the view tells it which bound control was tapped.
        activity.onViewClicked(view);

    }
}
