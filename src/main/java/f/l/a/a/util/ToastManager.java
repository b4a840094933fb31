package f.l.a.a.util;

import android.widget.Toast;

import com.sc.tengsen.newa_android.base.BaseApplication;

/**
 * One toast for the whole app: a new message replaces the text of the one on screen instead of
 * queueing behind it.
 */
public class ToastManager {

    public static ToastManager instance;

    public Toast toast;

    public static synchronized ToastManager getInstance() {
        if (instance == null) {
            instance = new ToastManager();
        }
        return instance;
    }

    public void show(String msg) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
