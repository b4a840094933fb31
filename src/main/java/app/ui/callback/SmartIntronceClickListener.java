/*
 * Sends debounced clicks on the smart introduction screen to
 * NewaSmartIntronceActivity.onViewClicked along with the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.NewaSmartIntronceActivity;
import com.sc.tengsen.newa_android.activity.NewaSmartIntronceActivity_ViewBinding;

public class SmartIntronceClickListener extends DebouncingOnClickListener {

    public final NewaSmartIntronceActivity_ViewBinding binding;
    public final NewaSmartIntronceActivity activity;

    public SmartIntronceClickListener(NewaSmartIntronceActivity_ViewBinding viewBinding, NewaSmartIntronceActivity smartIntronceActivity) {
        this.binding=viewBinding;
        this.activity=smartIntronceActivity;
    }

    @Override
    public void doClick(View v) {
        // The base class filters quick repeat taps, so at most one click from a burst arrives
        // here.
        activity.onViewClicked(v);
    }
}
