package com.sc.tengsen.newa_android;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.device.DeviceStandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: starts the server stand-in and points the app at it, launches the manifest's launcher
 * activity under Robolectric, then takes one command a line on standard input and prints the screen
 * after each (a person's finger and eyes, no more; the tests drive the app through the same methods).
 * mvn -B -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Run {
    static final String HELP = "commands: screen, tap <id|text>, type <id> <text>, back, wait <ms>, shot <png>,"
            + " start <Activity> [k=v ...], broadcast <action> [k=v ...], grant|deny (the permission request),"
            + " device on|off|treat <seconds> <temperature>, camera <image>, scan <image>,"
            + " signin <qq|wechat|weibo> <uid> <name>, js <handler> [json] (the web page calls the app),"
            + " pull <id> [down|up] (drag a list to refresh / load more), quit";
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    String lastToast;

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("newa.baseUrl", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
        org.junit.runner.Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The phone: Bluetooth LE on board, the device stand-in in its factory state. */
    public Run() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        DeviceStandIn.reset();
    }

    @Test
    public void session() throws Exception {
        try {
            launch();
        } catch (Throwable e) {
            System.out.println("launcher did not start: " + e);
        }
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "screen": break;
                    case "tap": tap(line.trim().substring(4)); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": settle(Long.parseLong(w[1])); break;
                    case "shot": shot(w[1]); break;
                    case "start": start(w[1], w.length > 2 ? w[2] : ""); break;
                    case "grant": case "deny": answerPermissions(w[0].equals("grant")); break;
                    case "broadcast": RuntimeEnvironment.getApplication().sendBroadcast(extras(new Intent(w[1]), w.length > 2 ? w[2] : "")); break;
                    case "device": device(line.trim().split("\\s+")); break;
                    case "camera": com.cjt2325.cameralibrary.JCameraView.setImageSource(w[1]); break;
                    case "scan": com.yzq.zxinglibrary.android.CaptureActivity.setImageSource(w[1]); break;
                    case "signin": signin(line.trim().split("\\s+")); break;
                    case "js": js(w[1], w.length > 2 ? w[2] : ""); break;
                    case "pull": pull(w[1], w.length > 2 && w[2].equals("up")); break;
                    case "quit": return;
                    default: System.out.println(HELP);
                }
                settle(0);
            } catch (Throwable e) {
                System.out.println("! " + e);
                e.printStackTrace(System.out);
            }
            print();
        }
    }

    /** Opens the manifest's launcher activity, as the home screen would. */
    void launch() throws Exception {
        // from now on the system reports the app's task as running
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.sc.tengsen.newa_android.activity.SplashActivity");
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
        open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    Activity current() {
        return stack.peek().get();
    }

    void start(String activity, String extras) throws Exception {
        String name = activity.contains(".") ? activity : "com.sc.tengsen.newa_android.activity." + activity;
        open(extras(new Intent().setClassName(RuntimeEnvironment.getApplication(), name), extras));
        settle(0);
    }

    static Intent extras(Intent intent, String pairs) {
        for (String kv : pairs.split("\\s+")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) intent.putExtra(p[0], p[1]);
        }
        return intent;
    }

    void device(String[] w) {
        if (w[1].equals("on")) DeviceStandIn.on();
        else if (w[1].equals("off")) DeviceStandIn.off();
        else DeviceStandIn.treat(Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    /** The identity the sign-in service answers with (and, for WeChat, the app installed). */
    static void signin(String[] w) {
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", w[2]);
        identity.put("name", w.length > 3 ? w[3] : w[2]);
        identity.put("gender", "女");
        identity.put("iconurl", "");
        if (w[1].equals("wechat")) {
            android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
            weChat.packageName = "com.tencent.mm";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        }
        UMShareAPI.setIdentity(w[1].equals("qq") ? SHARE_MEDIA.QQ : w[1].equals("weibo") ? SHARE_MEDIA.SINA : SHARE_MEDIA.WEIXIN, identity);
    }

    /** What the page's script does (a WebView runs no script here): calls the app's bridge handler. */
    void js(String handler, String data) throws Exception {
        View web = find(root(), v -> v instanceof com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView);
        Object bridge = shadowOf((android.webkit.WebView) web).getJavascriptInterface(com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView.NATIVE_NAME);
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, "page_callback");
        settle(0);
    }

    /** A finger dragging the view down (refresh) or up (load more). */
    void pull(String id, boolean up) {
        View view = find(id);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y + (up ? -60 : 60) * i, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y + (up ? -600 : 600), 0));
        settle(500);
    }

    static View find(View v, java.util.function.Predicate<View> which) {
        if (which.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), which);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Answers the screen's permission request as a person would in the system dialog. */
    void answerPermissions(boolean grant) {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request");
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(0);
    }

    void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        for (ActivityController<? extends Activity> task : stack) {
            if (launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && task.get().getClass() == cls && !task.get().isFinishing()) {
                // singleTask: the screens above it close and it gets the intent
                while (stack.peek() != task) stack.pop().pause().stop().destroy();
                task.newIntent(intent).restart().resume();
                return;
            }
        }
        if (!stack.isEmpty() && !current().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * Lets the looper and the real clock run (at least ms), and does what the system would: opens
     * the activities and services the app started, drops the finished activities and hands their
     * results back.
     */
    void settle(long ms) {
        try {
            for (int i = 0; i < 200 + ms / 50; i++) {
                if (i < 4 || i * 50 < ms) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                else ShadowLooper.idleMainLooper();
                Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                if (service != null && service.getComponent() != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                    Robolectric.buildService(cls, service).create().startCommand(0, 1);
                    continue;
                }
                // Robolectric hands the started activities back newest first: open them in the order they were started
                Deque<Intent> started = new ArrayDeque<>();
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.push(next);
                for (Intent next : started) {
                    if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) open(next);
                    else System.out.println("(outside the app: " + next + ")");
                }
                if (!started.isEmpty()) continue;
                ActivityController<? extends Activity> done = null;
                for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) done = c;
                if (done != null) {
                    boolean top = done == stack.peek();
                    stack.remove(done);
                    if (top) done.pause();
                    done.stop().destroy();
                    if (top && !stack.isEmpty()) {
                        try {
                            shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                        } catch (RuntimeException notStartedForResult) {
                            // the screen below did not start it for a result
                        }
                        stack.peek().restart().resume();
                    }
                    continue;
                }
                Thread.sleep(50);
                if (i > 3 && i * 50 >= ms && ShadowLooper.getShadowMainLooper().isIdle() && !networkBusy()) break;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request of the app's still on its way (its network threads are running). */
    static boolean networkBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ((t.getName().startsWith("Rx") || t.getName().startsWith("OkHttp")) && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    void tap(String what) {
        View view = find(what.trim());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle(0);
    }

    void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else {
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(0);
    }

    View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    View find(String what) {
        View found = find(root(), what);
        if (found == null) throw new IllegalArgumentException("no view " + what);
        return found;
    }

    static View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (what.equals(name(v))) return v;
        if (v instanceof TextView && what.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), what);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String name(View v) {
        if (v.getId() <= 0) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }

    void print() {
        if (stack.isEmpty()) {
            System.out.println("== no activity");
            return;
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + current().getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + dialog" : ""));
        print(root(), "  ");
        System.out.flush();
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = name(v);
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + " " + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    void shot(String file) throws Exception {
        View view = root();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File(file);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }
}
