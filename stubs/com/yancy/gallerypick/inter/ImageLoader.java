/* Stand-in for the unserved library GalleryPick (com.yancy.gallerypick): a small working replacement with only the members this app calls. */
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.widget.GalleryImageView;

/** The app's way of loading a picture file into an image view (e.g. with Glide). */
public interface ImageLoader {

    void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView,
                      int width, int height);

    void clearMemoryCache();
}
