package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;
import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity_ViewBinding;

/**
 * Butter Knife debounced click listener for a TailoringPhotoActivity view; each accepted click is
 * passed with its view to onViewClicked, and rapid repeats are dropped by the base class.
 */
public class TailoringPhotoClickListener2  extends DebouncingOnClickListener {
    public final TailoringPhotoActivity_ViewBinding binding;

    public final TailoringPhotoActivity activity;

    public TailoringPhotoClickListener2(TailoringPhotoActivity_ViewBinding binding, TailoringPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides the action from the view it receives; this class holds no logic of
        // its own.
        activity.onViewClicked(view);
    }
}
