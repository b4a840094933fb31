package app.support;

import android.app.Activity;
import android.content.Context;

import com.yancy.gallerypick.R;
import com.yancy.gallerypick.widget.GalleryImageView;

import f.c.a.d_2;
import f.c.a.h.g_2;
import f.p.a.e.b_2;

public class GalleryImageLoader implements b_2 {

    @Override
    public void displayImage(Activity activity, Context context, String path, GalleryImageView imageView, int width, int height) {
        // The width and height arguments are not used. gallery_pick_photo is passed with the
        // request.
        d_2.f(context).b(new g_2().a(1000000L).b().h(R.mipmap.gallery_pick_photo)).load(path).a(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
