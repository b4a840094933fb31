/*
 * Image loader for the gallery picker that draws each item with Glide, center-cropped, and shows
 * the picker's photo placeholder while loading.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sc.tengsen.newa_android.R;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

public class GalleryImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {
        // frame(1000000L) asks Glide for the frame at one second, since the value is in
        // microseconds, when the path points to a video.
        Glide.with(context).applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop().placeholder(R.mipmap.gallery_pick_photo)).load(path).into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
