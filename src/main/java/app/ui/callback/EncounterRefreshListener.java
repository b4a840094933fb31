/*
 * Pull-to-refresh and load-more handling for the problem list. Refresh always asks for page 1.
 * Load-more works out the next page from how many rows are loaded, assuming 20 rows per page.
 * Without a network, both actions only stop the spinner and show a toast.
 */
package app.ui.callback;

import com.liaoinstan.springview.widget.SpringView;
import com.sc.tengsen.newa_android.activity.EncounterProblemsActivity;

import app.support.AppHelper;

/**
 * 刷新接口监听
 */
public class EncounterRefreshListener implements SpringView.OnFreshListener {
    public final EncounterProblemsActivity activity;

    public EncounterRefreshListener(EncounterProblemsActivity activity) {
        this.activity = activity;
    }

    // 下拉刷新，重新加载第一页
    @Override
    public void onRefresh() {
        // The refresh and load-more paths use different availability checks.
        if (EncounterProblemsActivity.accessIsAvailable(activity)) {
            EncounterProblemsActivity.accessLoadData(activity, 1);
        } else {
            // When the spring view is null, neither the spinner stop nor the toast happens.
            if (activity.springNotifyCation != null) {
                activity.springNotifyCation.onFinishFreshAndLoad();
                AppHelper.showToast(activity, "当前无网络连接");
            }
        }
    }

    // 上拉加载下一页
    @Override
    public void onLoadmore() {
        if (EncounterProblemsActivity.accessCheckAvailable(activity)) {
            // A multiple of 20 means the last page was full, so another page may exist. For
            // example, 40 rows request page 3, 35 rows stop, and 0 rows request page 1.
            if (EncounterProblemsActivity.accessAdapter(activity).getData().size() % 20 == 0) {
                EncounterProblemsActivity.accessLoadData(activity,
                        EncounterProblemsActivity.accessAdapter(activity).getData().size() / 20 + 1);
            } else {
                if (activity.springNotifyCation != null) {
                    activity.springNotifyCation.onFinishFreshAndLoad();
                    AppHelper.showToast(activity, "没有更多数据啦");
                }
            }
        } else {
            if (activity.springNotifyCation != null) {
                activity.springNotifyCation.onFinishFreshAndLoad();
                AppHelper.showToast(activity, "当前无网络连接");
            }
        }
    }
}
