package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity_ViewBinding;

/**
 * Third debounced click listener for TailoringPhotoActivity. It sends the clicked view to the
 * shared onViewClicked method after the base class has filtered repeated quick clicks.
 */
public class TailoringPhotoClickListener3  extends DebouncingOnClickListener {
    public final TailoringPhotoActivity_ViewBinding binding;

    public final TailoringPhotoActivity activity;

    public TailoringPhotoClickListener3(TailoringPhotoActivity_ViewBinding binding, TailoringPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // All three TailoringPhoto listeners end up in this one activity method.
        activity.onViewClicked(view);
    }
}
