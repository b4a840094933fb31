package app.ui.callback;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.GrassGodVoucherActivity;

import app.support.AppHelper;

public class GrassGodVoucherSpringListener implements SpringView.c_2 {
    public final GrassGodVoucherActivity activity;

    public GrassGodVoucherSpringListener(GrassGodVoucherActivity grassGodVoucherActivity) {
        this.activity=grassGodVoucherActivity;
    }

    @Override
    public void a() {
        // This method always reloads from page 1. With no network, it calls springView.c() and
        // shows the no-network toast, and it does both only when the view exists.
        if (GrassGodVoucherActivity.checkBaseState(activity)) {//有网
            GrassGodVoucherActivity.loadPage(activity, 1);
        } else {
            if (activity.springView != null) {
                activity.springView.c();
                AppHelper.showToast(activity, activity.getString(R.string.no_net_msg));
            }
        }
    }

    @Override
    public void b() {
        if (GrassGodVoucherActivity.checkBaseStateForDialog(activity)) {
            // Pages hold 10 items. A size that is a multiple of 10 means another page may exist,
            // so 20 items loads page 3 and 0 items loads page 1. Any other size shows the no-data
            // text.
            if (GrassGodVoucherActivity.getAdapter(activity).getDataList() != null && GrassGodVoucherActivity.getAdapter(activity).getDataList().size() % 10 == 0) {
                GrassGodVoucherActivity.loadPage(activity, GrassGodVoucherActivity.getAdapter(activity).getDataList().size() / 10 + 1);
            } else {
                activity.textNoMsg.setVisibility(View.VISIBLE);
                if (activity.springView != null) {
                    activity.springView.c();
                }
            }
        } else {
            if (activity.springView != null) {
                activity.springView.c();
                AppHelper.showToast(activity, activity.getString(R.string.no_net_msg));
            }
        }
    }
}
