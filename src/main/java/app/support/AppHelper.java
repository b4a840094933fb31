/*
 * Static helpers for Android screens: short toasts, a loading dialog, checks on running services
 * and tasks, starting activities with a map of extras, and turning a numeric user id into a Base64
 * string and back. Extras flow from the map through putExtraByType, one entry at a time, into an
 * intent that a startActivity overload then launches. setTabPadding is the only instance method,
 * and it hands its work to TabPaddingTask on the tab layout's message queue.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.sc.tengsen.newa_android.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppHelper {

    /**
     * showToastRes and showToastResId behave the same: each takes a string resource id, so the
     * text is looked up in the given context's resources.
     */
    public static void showToastRes(Context context, int strResId) {
        Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(Context context, int strResId) {
        Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String strResId) {
        Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any exception thrown while building or showing the toast is dropped, so a failed toast never
     * reaches the caller.
     */
    public static void showToastSafely(Context context, String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
        }
    }

    /**
     * The dialog comes back unshown, so the caller must show and dismiss it. Only the inner
     * dialog_view layout of the inflated file becomes the content, sized to wrap its children, and
     * the loading_dialog style sets the window look.
     */
    public static Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_loading_dialog, null);
        LinearLayout layout = v.findViewById(R.id.dialog_view);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return loadingDialog;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 200 running services are examined. The match compares exactly against the
        // component's fully qualified class name, so a simple class name never matches.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(200);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each class-based overload builds an explicit intent with no extras or flags and passes it to
     * the matching intent overload.
     */
    public static void startActivity(Activity context, Class<? extends Activity> clsActivity) {
        Intent intent = new Intent(context, clsActivity);
        startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<? extends Activity> clsActivity) {
        Intent intent = new Intent(context, clsActivity);
        startActivity(context, intent);
    }

    public static void startActivity(Activity context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * A null map starts nothing at all, while an empty map starts the activity with no extras.
     */
    public static void startActivityWithExtras(Activity context, Class<? extends Activity> clsActivity, Map<String, Object> extras) {
        if (null != extras) {
            Intent intent = new Intent(context, clsActivity);
            Iterator<Map.Entry<String, Object>> iterator = extras.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                putExtraByType(intent, entry.getKey(), entry.getValue());
            }
            startActivity(context, intent);
        }
    }

    public static void startActivityWithExtras(Context context, Class<? extends Activity> clsActivity, Map<String, Object> extras) {
        if (null != extras) {
            Intent intent = new Intent(context, clsActivity);
            Iterator<Map.Entry<String, Object>> iterator = extras.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                putExtraByType(intent, entry.getKey(), entry.getValue());
            }
            startActivity(context, intent);
        }
    }

    /**
     * A value of any type not in this chain, including null, is skipped without error, so that key
     * is absent in the started activity. Boxed arrays such as Integer[] match no primitive-array
     * overload and are stored as Serializable extras, so the receiver must read them with
     * getSerializableExtra.
     */
    public static void putExtraByType(Intent intent, String key, Object obj) {
        if (obj instanceof Boolean) {
            intent.putExtra(key, (Boolean) obj);
        } else if (obj instanceof Boolean[]) {
            intent.putExtra(key, (Boolean[]) obj);
        } else if (obj instanceof String) {
            intent.putExtra(key, (String) obj);
        } else if (obj instanceof String[]) {
            intent.putExtra(key, (String[]) obj);
        } else if (obj instanceof Integer) {
            intent.putExtra(key, (Integer) obj);
        } else if (obj instanceof Integer[]) {
            intent.putExtra(key, (Integer[]) obj);
        } else if (obj instanceof Long) {
            intent.putExtra(key, (Long) obj);
        } else if (obj instanceof Long[]) {
            intent.putExtra(key, (Long[]) obj);
        } else if (obj instanceof Double) {
            intent.putExtra(key, (Double) obj);
        } else if (obj instanceof Double[]) {
            intent.putExtra(key, (Double[]) obj);
        } else if (obj instanceof Float) {
            intent.putExtra(key, (Float) obj);
        } else if (obj instanceof Float[]) {
            intent.putExtra(key, (Float[]) obj);
        }
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 tasks are checked. A task counts when the package of its base
        // activity equals packageName.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使用反射修改Tab布局，使text宽度跟下面滚动条宽度一致
     */
    public void setTabPadding(final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posting defers the work until the tabs have been through a layout pass, so their text
        // views have real widths.
        tabs.post(new TabPaddingTask(this, tabs, leftDip, rightDip));
    }

    /**
     * Reverses makeUidToBase64 by decoding the text to a decimal string and parsing it. A null or
     * empty input gives -1, and decoded text that isn't a whole number throws
     * NumberFormatException.
     */
    public static long getUidFromBase64(String enUID) {
        long uid = -1L;
        if (!TextUtils.isEmpty(enUID)) {
            Log.d("zl", "getUidFromBase64 enUID = " + enUID);
            if (!TextUtils.isEmpty(enUID)) {
                uid = Long.parseLong(new String(Base64.decode(enUID.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP)));
            }
        }
        Log.d("zl", "getUidFromBase64 uid = " + uid);
        return uid;
    }

    /**
     * The id is written as decimal digits, and those bytes are encoded without padding or line
     * breaks: 123 becomes "123" and then "MTIz", and 12 becomes "MTI" rather than "MTI=".
     */
    public static String makeUidToBase64(long uid) {
        Log.d("zl", "makeUidToBase64 uid = " + uid);
        String strUid = String.valueOf(uid);
        String enUid = new String(Base64.encode(strUid.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
        Log.d("zl", "makeUidToBase64 enUid = " + enUid);
        return enUid;
    }
}
