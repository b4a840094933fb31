/*
 * Null or empty input leaves the Drawee view unchanged. Addresses starting with "http", so https
 * too, are used as given; any other value is a path appended to a fixed media host.
 */
package app.support;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class DraweeImageUtils {

    public static void setImageUrl(SimpleDraweeView draweeView, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        if (imageUrl.contains("http") && imageUrl.startsWith("http")) {
            draweeView.setImageURI(imageUrl);
        } else {
            draweeView.setImageURI("http://media.example" + imageUrl);
        }
    }
}
