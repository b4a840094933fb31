/*
 * ButterKnife click listener for the take-photo record screen. Each click that passes the debounce
 * calls the activity's no-argument onViewClicked, so the clicked view is not forwarded.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoRecordActivity_ViewBinding;

/**
 * ButterKnife DebouncingOnClickListener 子类：拍照记录页点击
 */
public class TakePhotoRecordClickListener extends DebouncingOnClickListener {

    public final TakePhotoRecordActivity_ViewBinding binding;
    public final TakePhotoRecordActivity activity;

    public TakePhotoRecordClickListener(TakePhotoRecordActivity_ViewBinding binding, TakePhotoRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener ignores further clicks until its main-thread re-enable runs.
        activity.onViewClicked();
    }

}
