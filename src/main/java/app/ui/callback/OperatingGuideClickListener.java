/*
 * Sends debounced clicks on the operating guide screen to the activity. Unlike the other listeners
 * here, it calls onViewClicked without the view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.OperatingGuideActivity;
import com.sc.tengsen.newa_android.activity.OperatingGuideActivity_ViewBinding;

public class OperatingGuideClickListener extends DebouncingOnClickListener {

    public final OperatingGuideActivity_ViewBinding binding;
    public final OperatingGuideActivity activity;

    public OperatingGuideClickListener(OperatingGuideActivity_ViewBinding viewBinding, OperatingGuideActivity operatingGuideActivity) {
        this.binding=viewBinding;
        this.activity=operatingGuideActivity;
    }

    @Override
    public void doClick(View v) {
        // No view is passed, so the activity cannot tell which control was pressed.
        activity.onViewClicked();
    }
}
