/*
 * Debounced click listener that passes the clicked view to TakePhotoActivity.onViewClicked, the
 * same entry point as TakePhotoViewClickListener. Quick repeat clicks are filtered by the
 * Butterknife base class before doClick runs.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TakePhotoActivity;
import com.sc.tengsen.newa_android.activity.TakePhotoActivity_ViewBinding;

/** 拍照界面视图点击监听器。 */
public class TakePhotoViewClickListener2 extends DebouncingOnClickListener {

    private final TakePhotoActivity_ViewBinding binding;
    private final TakePhotoActivity activity;

    public TakePhotoViewClickListener2(TakePhotoActivity_ViewBinding binding,
                                       TakePhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
