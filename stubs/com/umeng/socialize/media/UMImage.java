/* Stand-in for the unserved Umeng social SDK (com.umeng.socialize): a share thumbnail, from a URL or a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    /** The image URL, or "res:<id>" for a resource image. */
    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
