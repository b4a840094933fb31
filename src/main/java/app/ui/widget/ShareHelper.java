/*
 * Shares a web link with title, thumbnail and description through the UMeng social SDK. The
 * constructor fixes the content, share2 picks a platform by number and builds a UMWeb plus
 * ShareAction for it, and results come back through a ShareCallback, an inner class tied to this
 * helper so it can show toasts on its activity. The two WeChat targets first check the installed
 * packages and open the store page instead when WeChat is missing.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sc.tengsen.newa_android.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import app.api.AppApi;
import app.support.AppHelper;

public class ShareHelper {
    public String title;
    public String imageUrl;
    public String description;
    public String targetUrl;

    public Activity activity;

    /**
     * imageUrl must not be null; one containing "http" anywhere is kept as is, any other is
     * appended to the API base URL, e.g. "/img/a.png" becomes the base URL followed by
     * "/img/a.png".
     */
    public ShareHelper(Activity activity, String title, String imageUrl, String description, String targetUrl) {
        this.activity = activity;
        this.title = title;
        if (imageUrl.contains("http")) {
            this.imageUrl = imageUrl;
        } else {
            this.imageUrl = AppApi.getInstance().getBaseUrl() + imageUrl;
        }
        this.description = description;
        this.targetUrl = targetUrl;

    }

    /**
     * Static accessor the inner ShareCallback uses to reach the activity for its toasts.
     */
    public static Activity getActivity(ShareHelper helper) {
        return helper.activity;
    }

    /**
     * Platform codes are 1 QQ, 2 Qzone, 3 WeChat, 4 WeChat Moments and 5 Sina Weibo; any other
     * number shares nothing and the callback is not used.
     */
    public void share2(int platform, ShareCallback callback) {
        switch (platform) {
            case 1: {
                //qq
                shareToQq(callback);
            }
            break;
            case 2: {
                //qzone
                shareToQzone(callback);
            }
            break;
            case 3: {
                //微信
                shareToWeixin(callback);
            }
            break;
            case 4: {
                //微信朋友圈
                shareToWeixinCircle(callback);
            }
            break;
            case 5: {
                //新浪微博
                shareToSina(callback);
            }
            break;
        }
    }

    private void shareToSina(ShareCallback callback) {
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        // The thumbnail choice rests on targetUrl: when it is empty the bundled icon_about_beta
        // image is used, otherwise the remote imageUrl.
        if(TextUtils.isEmpty(targetUrl)){
            web.setThumb(new UMImage(activity, R.mipmap.icon_about_beta));  //缩略图
        }else {
            web.setThumb(new UMImage(activity, imageUrl));  //缩略图
        }
        web.setDescription(description);//描述

        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                .withMedia(web)
                .setCallback(callback)
                .share();
    }

    private void shareToWeixinCircle(ShareCallback callback) {
        // Only the two WeChat targets check for the app; when it is missing no share is attempted
        // and the callback gets no result.
        if (isWeChatInstalled(activity)) {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);//标题

            web.setThumb(new UMImage(activity, imageUrl));  //缩略图
            web.setDescription(description);//描述

            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(callback)
                    .share();
        }else {
            openMarket(activity, "com.tencent.mm");
        }
    }

    private void shareToWeixin(ShareCallback callback) {
        if (isWeChatInstalled(activity)) {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(activity, imageUrl));  //缩略图
            web.setDescription(description);//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(callback)
                    .share();
        }else {
            openMarket(activity, "com.tencent.mm");
        }
    }

    private void shareToQzone(ShareCallback callback) {
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, imageUrl));  //缩略图
        web.setDescription(description);//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                .withMedia(web)
                .setCallback(callback)
                .share();
    }


    private void shareToQq(ShareCallback callback) {
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, imageUrl));  //缩略图
        web.setDescription(description);//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(callback)
                .share();
    }


    /**
     * Non-static inner class, so instances need a ShareHelper, as in helper.new ShareCallback();
     * subclasses supply the success and failure hooks while the toasts are shown here.
     */
    public abstract class ShareCallback implements UMShareListener {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppHelper.showToastSafely(getActivity(ShareHelper.this), getActivity(ShareHelper.this).getString(R.string.share_sucess));
            onShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("ShareCallback", "失败原因" + t.getMessage());
            // On failure the hook runs before the toast, the reverse of the success order; a
            // cancel shows a toast but reaches no hook.
            onShareFailure();
            AppHelper.showToastSafely(getActivity(ShareHelper.this), getActivity(ShareHelper.this).getString(R.string.share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppHelper.showToastSafely(getActivity(ShareHelper.this), getActivity(ShareHelper.this).getString(R.string.cancel_share));
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        public abstract void onShareSuccess();

        public abstract void onShareFailure();
    }

    /**
     * Scans every installed package for an exact match on the WeChat package name; a null list
     * counts as not installed.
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

    /**
     * Opens the app-store page for package_name in a new task; if starting it throws, for example
     * because no activity handles market URIs, a short toast is shown instead.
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
}
