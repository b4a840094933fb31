/* Stand-in for the unserved library AndroidPicker (cn.qqtheme.framework): a small working replacement with only the members this app calls. */
package cn.qqtheme.framework.util;

import android.content.Context;

/** Unit conversion. */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels, rounded. */
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
