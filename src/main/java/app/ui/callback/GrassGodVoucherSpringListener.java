/*
 * Pull-to-refresh and load-more listener for the voucher list. Both paths first check network
 * state through the activity. With a connection they request a page; without one they stop the
 * SpringView animation and show a no-network toast. Load-more works out the next page from the
 * number of items the adapter holds, taking 10 items as one page.
 */
package app.ui.callback;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;

import app.support.AppHelper;

public class GrassGodVoucherSpringListener implements SpringView.OnFreshListener {
    public final GrassGodVoucherActivity activity;

    public GrassGodVoucherSpringListener(GrassGodVoucherActivity grassGodVoucherActivity) {
        this.activity=grassGodVoucherActivity;
    }

    @Override
    public void onRefresh() {
        // This method always reloads from page 1. With no network, it calls springView.onFinishFreshAndLoad() and
        // shows the no-network toast, and it does both only when the view exists.
        if (GrassGodVoucherActivity.checkBaseState(activity)) {//有网
            GrassGodVoucherActivity.requestPage(activity, 1);
        } else {
            if (activity.springView != null) {
                activity.springView.onFinishFreshAndLoad();
                AppHelper.showToast(activity, activity.getString(R.string.no_net_msg));
            }
        }
    }

    @Override
    public void onLoadmore() {
        // Load-more uses the dialog variant of the network check, while onRefresh uses
        // checkBaseState.
        if (GrassGodVoucherActivity.checkBaseStateForDialog(activity)) {
            // An item count that is a multiple of 10 means the last page came back full, so more
            // may exist. With 20 items the request is page 20/10+1 = 3, and with 0 items it is
            // page 1. With 23 items the last page was short, so no request is made and the
            // empty-state text is shown.
            if (GrassGodVoucherActivity.getAdapter(activity).getData() != null && GrassGodVoucherActivity.getAdapter(activity).getData().size() % 10 == 0) {
                GrassGodVoucherActivity.requestPage(activity, GrassGodVoucherActivity.getAdapter(activity).getData().size() / 10 + 1);
            } else {
                activity.textNoMsg.setVisibility(View.VISIBLE);
                if (activity.springView != null) {
                    activity.springView.onFinishFreshAndLoad();
                }
            }
        } else {
            if (activity.springView != null) {
                activity.springView.onFinishFreshAndLoad();
                AppHelper.showToast(activity, activity.getString(R.string.no_net_msg));
            }
        }
    }
}
