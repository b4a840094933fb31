/*
 * ButterKnife click listener that forwards clicks on the photo screen to its onViewClicked method.
 * Rapid repeat clicks are filtered by the debouncing base class.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity;
import com.sc.tengsen.newa_android.activity.LookNewPhotoActivity_ViewBinding;

/**
 * 点击事件监听
 */
public class LookNewPhotoClickListener extends DebouncingOnClickListener {
    public final LookNewPhotoActivity_ViewBinding binding;
    public final LookNewPhotoActivity activity;

    public LookNewPhotoClickListener(LookNewPhotoActivity_ViewBinding binding, LookNewPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on, so one handler covers the bound view.
        activity.onViewClicked();
    }
}
