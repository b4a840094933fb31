/* Stand-in for the unserved library Banner 1.4 (com.youth.banner): a small working replacement with only the members this app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner picture (whatever the app passed as its path, e.g. a URL) into an ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
