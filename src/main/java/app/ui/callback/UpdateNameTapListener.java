/*
 * ButterKnife click listener for the update-name screen. It sends each debounced click, with the
 * clicked view, to the activity's onViewClicked. Repeat clicks arriving before the base class
 * re-enables on the main thread are ignored.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.UpdateNameActivity;
import com.sc.tengsen.newa_android.activity.UpdateNameActivity_ViewBinding;

/**
 * ButterKnife DebouncingOnClickListener 子类：修改名称页点击
 */
public class UpdateNameTapListener extends DebouncingOnClickListener {

    public final UpdateNameActivity_ViewBinding binding;
    public final UpdateNameActivity activity;

    public UpdateNameTapListener(UpdateNameActivity_ViewBinding binding, UpdateNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view lets one handler serve several views.
        activity.onViewClicked(view);
    }

}
