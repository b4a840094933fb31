package app.ui.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the pop (SharePop, WebLookPeoPop) on any click of the attached view.
 */
public class PopDismissClickListener implements View.OnClickListener {

    public final PopupWindow pop;

    public PopDismissClickListener(PopupWindow pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
