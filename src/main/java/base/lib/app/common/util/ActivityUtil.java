package base.lib.app.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtil {

    /**
     * Called when a swipe-back starts at the screen edge and again once it has closed the
     * activity: the soft keyboard must not stay up over the page sliding away.
     */
    public static void onSlideBack(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
