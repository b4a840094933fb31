package app.ui.widget;

import android.view.View;

import com.sc.tengsen.newa_android.view.SharePop;

/**
 * Dismisses the share pop on any click of the attached view.
 */
public class PopDismissClickListener implements View.OnClickListener {

    public final SharePop pop;

    public PopDismissClickListener(SharePop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
