/*
 * Pull-to-refresh and load-more handler for the voucher list: both check connectivity first,
 * refresh clears the list and loads page 1, load-more derives the next page from the item count,
 * and offline or end-of-list cases stop the spring view with a toast.
 */
package app.ui.callback;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;

import app.support.AppHelper;

public class VoucherRefreshListener implements SpringView.OnFreshListener {
    public final MyGrassGodVoucherActivity activity;

    public VoucherRefreshListener(MyGrassGodVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        //下来刷新数据
        if (MyGrassGodVoucherActivity.checkHasInternet(activity)) {
            // Clearing before the request empties the list at once; VoucherListCallback then fills
            // it with page 1.
            activity.getAdapter(activity).clear();
            activity.loadPageOf(activity, 1);
        } else {
            // The offline toast sits inside the springView null check, so it appears only when the
            // spring view exists.
            if (activity.springView != null) {
                activity.springView.onFinishFreshAndLoad();
                AppHelper.showToast(activity, activity.getString(R.string.no_net_msg));
            }
        }
    }

    @Override
    public void onLoadmore() {
        if (MyGrassGodVoucherActivity.checkHasInternet(activity)) {
            // Pages hold 10 items: a list size that is a multiple of 10 asks for the next page; 20
            // items loads page 3, 15 ends the list.
            if (activity.getAdapter(activity).getData() != null && activity.getAdapter(activity).getData().size() % 10 == 0) {
                // An empty list also reaches here, since 0 % 10 is 0, and asks for page 1; a null
                // list goes to the end-of-list branch.
                activity.loadPageOf(activity, (activity.getAdapter(activity).getData().size() / 10) + 1);
            } else {
                // The no-more text is shown even without a spring view; the toast is not.
                activity.textNoMsg.setVisibility(View.VISIBLE);
                if (activity.springView != null) {
                    activity.springView.onFinishFreshAndLoad();
                    AppHelper.showToast(activity, "没更多奖励啦");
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
