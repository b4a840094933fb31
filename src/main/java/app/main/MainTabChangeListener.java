/*
 * Listens for tab changes on the main page. When one of three tabs is opened with no stored user
 * token, it shows a not-logged-in alert. LoginPromptListener handles the buttons of that alert.
 */
package app.main;

import android.text.TextUtils;
import android.widget.TabHost;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.base.BaseApplication;

import f.l.a.a.util.LogUtils;
import app.support.AlertHelper;

/**
 * 主页Tab切换监听.
 */
public class MainTabChangeListener implements TabHost.OnTabChangeListener {

    public final MainActivity activity;

    public MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        LogUtils.logError("mTabHost", "监听事件tabId" + tabId);
        // Only these three tab ids need a login, so every other tab passes without a check.
        if (tabId.equals("皮肤检测") || tabId.equals("美肤日记") || tabId.equals("会员中心")) {
            // TextUtils.isEmpty treats both a null and an empty token as logged out.
            if (TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())) {
                // This avoids showing a dialog for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    // The listener receives this object so that it can reach the activity and
                    // switch tabs.
                    new AlertHelper(activity)
                            .showUpdateDialog(activity.getResources().getString(R.string.no_login), null, null, 0, new LoginPromptListener(this), false);
                }
            }
        }
    }
}
