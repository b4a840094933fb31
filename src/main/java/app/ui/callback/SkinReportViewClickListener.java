/*
 * Forwards each debounced click on a bound view of the web skin-report screen to the activity's
 * onViewClicked, passing the clicked view.
 */
package app.ui.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.activity.SkinReportWebActivity_ViewBinding;

/**
 * SkinReportWebActivity视图点击事件监听
 */

public class SkinReportViewClickListener extends DebouncingOnClickListener {

    public final SkinReportWebActivity_ViewBinding binding;
    public final SkinReportWebActivity activity;

    /**
     * The binding is stored with the activity; clicks reach only the activity.
     */
    public SkinReportViewClickListener(SkinReportWebActivity_ViewBinding binding, SkinReportWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
            // The ButterKnife base class filters out rapid repeat clicks before this, so a double
            // tap reaches the activity once.
            activity.onViewClicked(v);
    }
}
