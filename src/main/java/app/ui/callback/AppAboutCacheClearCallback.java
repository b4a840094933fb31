/*
 * Clears the app's cache once the user confirms an alert, then reports success and resets the
 * about page's cache-size label; preparing or cancelling the dialog does nothing.
 */
package app.ui.callback;

import android.app.Dialog;

import com.sc.tengsen.newa_android.activity.AppAboutActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;

import app.support.AlertHelper;
import app.support.AppHelper;
import app.support.CacheUtil;

public class AppAboutCacheClearCallback implements AlertHelper.AlertCallback {

    public final AppAboutActivity activity;

    public AppAboutCacheClearCallback(AppAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(Dialog dialog) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // 执行清理缓存操作
        CacheUtil.clearAllCache(BaseApplication.getInstance());

        AppHelper.showToastSafely(activity,"清除缓存成功");
        // The label is set straight to zero rather than measuring the cache again after clearing.
        activity.textAboutHuan.setText("0.00MB");
    }
}
