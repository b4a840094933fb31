/*
 * Logs a user in through the UMeng social SDK and turns the returned profile into a flat map. A
 * login method records a platform code in platform and requests the profile; the SDK then calls a
 * LoginCallback, which reads that code, fills the shared userInfo map and hands it to
 * onUserInfoReceived. Each ShareLogin holds one map and one platform, so overlapping logins on the
 * same instance share them.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.sc.tengsen.newa_android.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.AppHelper;

public class ShareLogin {
    public UMShareAPI shareApi;
    public Map<String, String> userInfo;
    /**
     * Keeps its last value between logins: a gender other than the two expected values leaves
     * whatever the previous login set.
     */
    public String gender = "1"; //1 男  2 女

    public String platform;
    public Activity activity;

    public abstract class LoginCallback implements UMAuthListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("ShareLogin", "授权开始开始回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("ShareLogin", "成功，回调资料:" + map);
            //获取登录资料
            userInfo.clear();
            // A missing "gender" entry throws here since equals is called on the lookup result; a
            // missing "name", "iconurl" or "uid" just stores null.
            if (map.get("gender").equals("男")) {
                gender = "1";
            } else if (map.get("gender").equals("女")) {
                gender = "2";
            }
            userInfo.put("nickname", map.get("name"));
            userInfo.put("sex", gender);
            userInfo.put("from", platform);
            userInfo.put("headimg", map.get("iconurl"));
            // All three known codes store uid as openid and report the same map; any other
            // platform value reports nothing, and a null one throws.
            if (platform.equals("qq")) {
                userInfo.put("openid", map.get("uid"));
                // The map passed on is the instance's own userInfo and is cleared on the next
                // completion, so a receiver that keeps it must copy it.
                onUserInfoReceived(userInfo);
            } else if (platform.equals("wx")) {
                userInfo.put("openid", map.get("uid"));
                onUserInfoReceived(userInfo);
            } else if (platform.equals("wb")) {
                userInfo.put("openid", map.get("uid"));
                onUserInfoReceived(userInfo);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("ShareLogin", "失败，原因" + throwable.getMessage());
            AppHelper.showToastSafely(activity, activity.getString(R.string.error_login) + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            AppHelper.showToastSafely(activity, activity.getString(R.string.cancel_login));
        }

        public abstract void onUserInfoReceived(Map<String, String> data);
    }


    public ShareLogin(Activity activity) {
        this.activity = activity;
        shareApi = UMShareAPI.get(activity);
        userInfo = new HashMap<>();
    }

    public void loginWithQq(LoginCallback callback) {
        platform = "qq";
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, callback);
    }

    public void loginWithWeixin(LoginCallback callback) {
        // platform is set before the install check, so it reads "wx" even when the store page
        // opens instead of a login.
        platform = "wx";
        if (isWeChatInstalled(activity)) {
            shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, callback);
        }else {
            openMarket(activity, "com.tencent.mm");
        }
    }

    public void loginWithSina(LoginCallback callback) {
        platform = "wb";
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.SINA, callback);
    }

    /**
     * Same store-page fallback as ShareHelper.openMarket: a new-task view of the market URI, with
     * a toast if starting it throws.
     */
    public static void openMarket(Activity activity, String package_name) {
        try {
            Uri uri = Uri.parse("market://details?id=" + package_name);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
        } catch (Exception e) {
            Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Exact package-name scan over all installed packages; a null list is treated as not
     * installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
}
