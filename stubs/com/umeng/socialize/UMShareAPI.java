/* Stand-in for the unserved Umeng social SDK (com.umeng.socialize): third-party sign-in with no outside service; a platform answers with the identity set for it by setIdentity, otherwise the sign-in is cancelled. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Action code passed to UMAuthListener for a profile request. */
    public static final int ACTION_GET_INFO = 2;

    private static final Map<SHARE_MEDIA, Map<String, String>> IDENTITIES = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Sets the profile the given platform answers with (keys as the platform reports them, e.g.
     * uid, name, iconurl, gender). null removes it, so the platform cancels again.
     */
    public static void setIdentity(SHARE_MEDIA platform, Map<String, String> data) {
        synchronized (IDENTITIES) {
            if (data == null) {
                IDENTITIES.remove(platform);
            } else {
                IDENTITIES.put(platform, new HashMap<>(data));
            }
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        Map<String, String> identity;
        synchronized (IDENTITIES) {
            identity = IDENTITIES.get(platform);
        }
        if (identity == null) {
            listener.onCancel(platform, ACTION_GET_INFO);
        } else {
            listener.onComplete(platform, ACTION_GET_INFO, new HashMap<>(identity));
        }
    }
}
