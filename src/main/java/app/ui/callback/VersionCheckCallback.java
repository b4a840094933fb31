/*
 * Network result listener, run from the splash screen, that chooses between going to main and
 * showing an update dialog. If msg is "ok" and name, url, is_must and summary are all non-empty,
 * it compares the server version name with the installed package's versionName. A newer server
 * name shows the update dialog; an equal or lower one goes to main. An empty response also goes to
 * main. A msg other than "ok", or a failed package lookup, calls neither.
 */
package app.ui.callback;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SplashActivity;
import com.sc.tengsen.newa_android.entitty.VersionData;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class VersionCheckCallback extends ApiClient.DefaultResultListener {

    public final SplashActivity activity;

    public VersionCheckCallback(SplashActivity activity, AppApi appApi) {
        appApi.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String stringJson) {
        LogUtils.logError("SplashActivity", "版本更新数据" + stringJson);
        VersionData versionData = JSON.parseObject(stringJson, VersionData.class);

        if (versionData.getMsg().equals("ok")) {
            // Any missing or empty field sends the user straight to main without a version check.
            if (versionData.getData().getName() == null || TextUtils.isEmpty(versionData.getData().getName())
                    || versionData.getData().getUrl() == null || TextUtils.isEmpty(versionData.getData().getUrl())
                    || versionData.getData().getIs_must() == null || TextUtils.isEmpty(versionData.getData().getIs_must())
                    || versionData.getData().getSummary() == null || TextUtils.isEmpty(versionData.getData().getSummary())) {
                activity.goToMain();
            } else {

                //获取当前版本号
                try {
                    PackageManager pm = activity.getPackageManager();
                    // If this package name is not installed, NameNotFoundException is thrown. The
                    // catch only logs it, so neither main nor the dialog opens.
                    PackageInfo pi = pm.getPackageInfo("com.sc.tengsen.newa_android", 0);
                    String versionName = pi.versionName;
                    //比较版本号
                    Log.e("SplashActivity", "服务器版本:" + versionData.getData().getName());
                    Log.e("SplashActivity", "当前版本:" + versionName);

                    // Compares the names part by part as numbers. For example, "1.10" vs
                    // "1.9" gives > 0, so the update dialog is shown. An equal or lower name
                    // goes to main.
                    if (versionData.getData().getName().equals(versionName) || compareVersions(versionData.getData().getName(), versionName) <= 0) {
                        activity.goToMain();
                    } else {
                        activity.showUpdateDialog(versionData.getData().getIs_must(), versionData.getData().getUrl());
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


            }
        }
    }

    @Override
    public void onEmpty() {
        super.onEmpty();
        activity.goToMain();
    }

    private static int compareVersions(String a, String b) {
        // split takes a regex, so the dot is escaped. For example, "1.2.3" gives the parts 1, 2
        // and 3.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // The shorter name is padded with zeros, so "1.2" and "1.2.0" compare equal.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? versionPart(pa[i]) : 0;
            long y = i < pb.length ? versionPart(pb[i]) : 0;
            if (x != y) {
                // The first differing part decides the result. For "1.10" against "1.9", 10 > 9
                // gives 1.
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String s) {
        // Keeps only the leading digits of the part. For example, "3beta" gives 3, and "rc1" gives
        // an empty string.
        String digits = s.trim().replaceAll("\\D.*", "");
        // Empty parts count as 0. Parts longer than 18 digits also count as 0, which keeps
        // parseLong within long range.
        if (digits.isEmpty() || digits.length() > 18) {
            return 0;
        }
        return Long.parseLong(digits);
    }


}
