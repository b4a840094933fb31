/* Stand-in for the unserved library GalleryPick (com.yancy.gallerypick): a small working replacement with only the members this app calls. */
package com.yancy.gallerypick.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view handed to ImageLoader.displayImage. */
public class GalleryImageView extends ImageView {

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
