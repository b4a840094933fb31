/*
 * Pull-to-refresh and load-more listener for the message list; both first check the network, then
 * ask the activity for a page. Load-more works out the next page from how many items are already
 * shown, at 20 per page.
 */
package app.ui.callback;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;

import app.support.AppHelper;

public class SmsInformRefreshListener implements SpringView.OnFreshListener {

    public final SmsInformActivity activity;

    public SmsInformRefreshListener(SmsInformActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onRefresh() { // 下拉刷新
        // With no network the spring view is finished so its spinner stops; if the view is null,
        // neither the finish nor the toast happens.
        if (!SmsInformActivity.isNetworkAvailable(activity)) {
            if (activity.springNotifyCation != null) {
                activity.springNotifyCation.onFinishFreshAndLoad();
                AppHelper.showToast(activity, "当前无网络连接");
            }
            return;
        }

        SmsInformActivity.loadPageOf(activity, 1);
    }

    @Override
    public void onLoadmore() { // 上拉加载
        if(!SmsInformActivity.isNetworkAvailable(activity)){
            if (activity.springNotifyCation != null) {
                activity.springNotifyCation.onFinishFreshAndLoad();
                AppHelper.showToast(activity, "当前无网络连接");
            }
            return;
        }
        // A count that is a multiple of 20 means the last page was full: 40 items load page 3, 0
        // items load page 1, and 35 items mean there is no more data.
        if (SmsInformActivity.getAdapter(activity).getData().size() % 20 == 0) {
            SmsInformActivity.loadPageOf(activity, SmsInformActivity.getAdapter(activity).getData().size() / 20 + 1);
        } else {
            if (activity.springNotifyCation != null) {
                activity.springNotifyCation.onFinishFreshAndLoad();
                AppHelper.showToast(activity, "没有更多数据啦");
            }
        }
    }
}
