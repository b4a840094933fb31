/* Stand-in for the unserved Umeng social SDK (com.umeng.socialize): no share service; each share is recorded in memory (readable by tests) and reported to the listener. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** One share that was sent. */
    public static final class Share {
        public final SHARE_MEDIA platform;
        public final String url;
        public final String title;
        public final String text;
        public final String thumb;

        Share(SHARE_MEDIA platform, String url, String title, String text, String thumb) {
            this.platform = platform;
            this.url = url;
            this.title = title;
            this.text = text;
            this.thumb = thumb;
        }

        @Override
        public String toString() {
            return platform + " " + title + " " + url;
        }
    }

    private static final List<Share> SHARES = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Records the share and reports onStart then onResult; a share without platform or media is reported as an error. */
    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        if (platform == null || web == null) {
            if (listener != null) {
                listener.onError(platform, new IllegalStateException(platform == null ? "no platform" : "nothing to share"));
            }
            return;
        }
        Share share = new Share(platform, web.toUrl(), web.getTitle(), web.getDescription(),
                web.getThumbImage() == null ? null : web.getThumbImage().toString());
        synchronized (SHARES) {
            SHARES.add(share);
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    /** A copy of the shares sent so far, oldest first. */
    public static List<Share> getShares() {
        synchronized (SHARES) {
            return new ArrayList<>(SHARES);
        }
    }

    public static void clearShares() {
        synchronized (SHARES) {
            SHARES.clear();
        }
    }
}
