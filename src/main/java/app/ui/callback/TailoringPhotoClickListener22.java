package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity_ViewBinding;

/**
 * Debounced click listener for another TailoringPhotoActivity view. Like the other TailoringPhoto
 * listeners, it forwards the clicked view to onViewClicked once the base class lets the click
 * through.
 */
public class TailoringPhotoClickListener22  extends DebouncingOnClickListener {
    public final TailoringPhotoActivity_ViewBinding binding;

    public final TailoringPhotoActivity activity;

    public TailoringPhotoClickListener22(TailoringPhotoActivity_ViewBinding binding, TailoringPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Routing by view happens in the activity, so this listener stays the same whichever
        // control it is bound to.
        activity.onViewClicked(view);
    }
}
