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
    static final String HELP = "commands: screen, tap <id|text> [n] [@x,y (dp within it)], long <id|text> [n] (a long press),"
            + " drag <id|text> [n] <dx> <dy> (a finger moved by dx, dy dp), scroll <id|text> [n] (drag its list until it shows), type <id> <text>, back, wait <ms>, shot <png>,"
            + " start <Activity> [k=v ...], broadcast <action> [k=v ...], grant|deny (the permission request),"
            + " device on|off|treat <seconds> <temperature>, camera <image|video.mp4>, scan <image>,"
            + " signin <qq|wechat|weibo> <uid> <name>, js <handler> [json] (the web page calls the app),"
            + " pull <id> [down|up] (drag a list to refresh / load more), quit";
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents for outside the app (the system's screens, other apps), oldest first. */
    final java.util.List<Intent> outside = new java.util.ArrayList<>();
    /** The page each web view has finished loading (the start's js command finishes it). */
    final Map<View, String> loaded = new HashMap<>();
    /** How many of the toasts shown are printed. */
    int toastsPrinted;

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(0);
        server.pointApp();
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
                    case "tap":
                        if (w.length > 2 && line.trim().matches(".*@[\\d.]+,[\\d.]+")) {
                            // a point within the view, in dp from its top left
                            String[] xy = word(line, 0).substring(1).split(",");
                            float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
                            String rest = line.trim().substring(0, line.trim().lastIndexOf('@')).trim();
                            tapAt(find(target(rest, 0), nth(rest, 0)), Float.parseFloat(xy[0]) * dp, Float.parseFloat(xy[1]) * dp);
                        } else tap(target(line, 0), nth(line, 0));
                        break;
                    case "long": longPress(target(line, 0), nth(line, 0)); break;
                    case "scroll": scrollTo(target(line, 0), nth(line, 0)); break;
                    case "drag": drag(target(line, 2), nth(line, 2), Float.parseFloat(word(line, 1)), Float.parseFloat(word(line, 0))); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": pass(Long.parseLong(w[1])); break;
                    case "shot": shot(w[1]); break;
                    case "start": start(w[1], w.length > 2 ? w[2] : ""); break;
                    case "grant": case "deny": answerPermissions(w[0].equals("grant")); break;
                    case "broadcast": RuntimeEnvironment.getApplication().sendBroadcast(extras(new Intent(w[1]), w.length > 2 ? w[2] : "")); break;
                    case "device": device(line.trim().split("\\s+")); break;
                    case "camera":
                        if (w[1].endsWith(".mp4")) com.cjt2325.cameralibrary.JCameraView.setVideoSource(w[1]);
                        else com.cjt2325.cameralibrary.JCameraView.setImageSource(w[1]);
                        break;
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
        try {
            Class.forName(name);
        } catch (ClassNotFoundException notAScreenOfThatPackage) {
            name = "com.sc.tengsen.newa_android." + activity;
        }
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
        View web = null;
        for (View window : windows()) if (web == null) web = find(window, v -> v instanceof com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView);
        // a page whose script runs has finished loading: the web view tells its client so, once a page
        String address = shadowOf((android.webkit.WebView) web).getLastLoadedUrl();
        if (address != null && !address.equals(loaded.put(web, address))) {
            shadowOf((android.webkit.WebView) web).getWebViewClient().onPageFinished((android.webkit.WebView) web, address);
        }
        Object bridge = shadowOf((android.webkit.WebView) web).getJavascriptInterface(com.sc.tengsen.newa_android.view.webviewjs.BridgeWebView.NATIVE_NAME);
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, "page_callback");
        settle(0);
    }

    /** A finger dragging the view down (refresh) or up (load more). */
    void pull(String id, boolean up) {
        drag(id, 1, 0, up ? -300 : 300);
    }

    /** The command's words: the last ones from the end (0 = the last word). */
    static String word(String line, int fromEnd) {
        String[] w = line.trim().split("\\s+");
        return w[w.length - 1 - fromEnd];
    }

    /** Whether a command gives a match number after the view's name or text (skipping `numbers` words at the end). */
    static boolean counted(String[] w, int numbers) {
        return w.length > 2 + numbers && w[w.length - 1 - numbers].matches("\\d+");
    }

    /** Which match a command means: the number after the view's name or text, else the first. */
    static int nth(String line, int numbers) {
        String[] w = line.trim().split("\\s+");
        return counted(w, numbers) ? Integer.parseInt(w[w.length - 1 - numbers]) : 1;
    }

    /** The view's name or text in a command: the words after the command, less the numbers at the end. */
    static String target(String line, int numbers) {
        String[] w = line.trim().split("\\s+");
        return String.join(" ", Arrays.copyOfRange(w, 1, w.length - numbers - (counted(w, numbers) ? 1 : 0)));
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
                dropRepeatedReceivers();
                // the first second lets animations (a pager turning a page) run to their end, as before a person looks again
                if (i < 4 || i * 50 < ms) {
                    ShadowLooper.idleMainLooper(i < 4 ? 250 : 100, TimeUnit.MILLISECONDS);
                    // the display draws a frame: scrolling views (a pager turning a page) move on as they draw
                    for (View window : windows()) frame(window);
                } else ShadowLooper.idleMainLooper();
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
                    else {
                        outside.add(next);
                        System.out.println("(outside the app: " + next + ")");
                    }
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
                if (i > 3 && i * 50 >= ms && ShadowLooper.getShadowMainLooper().isIdle() && !appThreadsBusy()) break;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What the system does and Robolectric doesn't: a receiver registered again with an equal
     * filter stays registered once (ActivityManagerService's ReceiverList.containsFilter), so the
     * first tab's GATT receiver, registered on every resume, hears each BLE event once.
     */
    static void dropRepeatedReceivers() {
        java.util.List<org.robolectric.shadows.ShadowApplication.Wrapper> all = org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.shadow.api.Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()), "registeredReceivers");
        synchronized (all) {
            for (int i = all.size() - 1; i > 0; i--) {
                for (int j = 0; j < i; j++) {
                    if (all.get(j).broadcastReceiver == all.get(i).broadcastReceiver
                            && actions(all.get(j).intentFilter).equals(actions(all.get(i).intentFilter))) {
                        all.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private static java.util.List<String> actions(android.content.IntentFilter filter) {
        java.util.List<String> actions = new java.util.ArrayList<>();
        for (int i = 0; i < filter.countActions(); i++) {
            actions.add(filter.getAction(i));
        }
        return actions;
    }

    /** Time passing (a treatment's minutes): the clock runs a second at a time, then the screen settles. */
    void pass(long ms) {
        for (; ms > 2000; ms -= 1000) {
            dropRepeatedReceivers();
            passTimers(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        passTimers(ms);
        settle(ms);
    }

    /** The app's java.util.Timer tasks wait in real time: each one still to come comes ms sooner. */
    static void passTimers(long ms) {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!t.getClass().getName().equals("java.util.TimerThread")) continue;
            Object queue = org.robolectric.util.ReflectionHelpers.getField(t, "queue");
            synchronized (queue) {
                for (Object task : (Object[]) org.robolectric.util.ReflectionHelpers.getField(queue, "queue")) {
                    if (task != null) {
                        long next = org.robolectric.util.ReflectionHelpers.getField(task, "nextExecutionTime");
                        org.robolectric.util.ReflectionHelpers.setField(task, "nextExecutionTime", next - ms);
                    }
                }
                queue.notify();
            }
        }
    }

    static Bitmap display;

    /** The display draws a frame of a window: scrolling views take their scroll on, pictures on screen start loading. */
    static void frame(View window) {
        if (window.getVisibility() != View.VISIBLE) return;
        if (display == null) {
            android.util.DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            display = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        }
        window.draw(new Canvas(display));
    }

    /** A request of the app's still on its way, a picture being fetched or decoded, a timer task running (their threads are running). */
    static boolean appThreadsBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey().getState() != Thread.State.RUNNABLE) continue;
            String name = t.getKey().getName();
            if (name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("Fresco") || name.startsWith("Timer-")) return true;
            for (StackTraceElement frame : t.getValue()) if (frame.getClassName().startsWith("com.facebook.imagepipeline")) return true;
        }
        return false;
    }

    void tap(String what) {
        tap(what, 1);
    }

    /** A finger's tap on the nth visible match: a touch at the centre of its visible area. */
    void tap(String what, int n) {
        tap(find(what, n));
    }

    void tap(View view) {
        touch(view, Float.NaN, Float.NaN, 0, 0, 0);
    }

    /** A tap at x, y (px) within the view (a day of a calendar, a row of a wheel that draws itself). */
    void tapAt(View view, float x, float y) {
        touch(view, x, y, 0, 0, 0);
    }

    void longPress(String what, int n) {
        longPress(find(what, n));
    }

    void longPress(View view) {
        touch(view, Float.NaN, Float.NaN, 0, 0, android.view.ViewConfiguration.getLongPressTimeout() + 200);
    }

    /** A finger put down on the view's centre, moved by dx, dy (dp), held still and lifted. */
    void drag(String what, int n, float dx, float dy) {
        drag(find(what, n), dx, dy);
    }

    void drag(View view, float dx, float dy) {
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        touch(view, Float.NaN, Float.NaN, dx * density, dy * density, 150);
    }

    /** A finger dragging the list or page in (or around) the view up until it can go no further. */
    void scrollToEnd(View view) {
        View inside = find(view, Run::scrolls);
        View box = scroller(inside == null ? view : inside);
        float slop = android.view.ViewConfiguration.get(box.getContext()).getScaledTouchSlop();
        for (int tries = 0; tries < 30 && box.canScrollVertically(1); tries++) touch(box, Float.NaN, Float.NaN, 0, -(box.getHeight() / 2f + slop), 150);
    }

    static boolean scrolls(View v) {
        return v.canScrollVertically(1) || v.canScrollVertically(-1);
    }

    /** The view itself or the nearest view around it that scrolls (else the window's root). */
    static View scroller(View view) {
        View box = view;
        while (box.getParent() instanceof View && !scrolls(box)) box = (View) box.getParent();
        return box;
    }

    void scrollTo(String what, int n) {
        scrollTo(find(what, n));
    }

    /**
     * A finger dragging the list or page that holds the view until the whole view is on screen
     * (as far as the list moves): up to half the list's height a drag, looking again after each.
     */
    void scrollTo(View view) {
        for (int tries = 0; tries < 30; tries++) {
            View box = scroller(view);
            android.graphics.Rect shown = new android.graphics.Rect();
            if (!box.getGlobalVisibleRect(shown)) return;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int top = at[1], bottom = at[1] + view.getHeight();
            int dy = top < shown.top ? top - shown.top - 10 : bottom > shown.bottom ? Math.min(bottom - shown.bottom + 10, top - shown.top) : 0;
            if (dy == 0 || !(box.canScrollVertically(dy > 0 ? 1 : -1))) return;
            dy = Math.max(-shown.height() / 2, Math.min(shown.height() / 2, dy));
            float slop = android.view.ViewConfiguration.get(box.getContext()).getScaledTouchSlop();
            touch(box, Float.NaN, Float.NaN, 0, -dy - Math.signum(dy) * slop, 150);
        }
    }

    /**
     * A finger turning a wheel to value: dragging it by as many rows (a row is a third of the wheel),
     * a few at a time, and looking again, until it shows the value.
     */
    void turn(android.widget.NumberPicker wheel, int value) {
        float slop = android.view.ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop();
        for (int tries = 0; wheel.getValue() != value && tries < 40; tries++) {
            float rows = Math.max(-3, Math.min(3, value - wheel.getValue()));
            touch(wheel, Float.NaN, Float.NaN, 0, -(rows * wheel.getHeight() / 3f + Math.signum(rows) * slop), 150);
        }
    }

    /**
     * Puts a finger down on the view, at x, y (px, within the view; NaN: the centre of its visible
     * on-screen area), moves it by dx, dy (px), holds it for holdMs and lifts it. The topmost window
     * at that point takes the touch, as on a phone: a view that is gone, has no size or lies under
     * another window can't be touched.
     */
    void touch(View view, float x0, float y0, float dx, float dy, long holdMs) {
        android.graphics.Rect area = new android.graphics.Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(area) || area.isEmpty()) {
            throw new IllegalStateException("can't touch " + describe(view) + ": not on screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] origin = new int[2], at = new int[2];
        view.getRootView().getLocationOnScreen(origin);
        view.getLocationInWindow(at);
        float x = Float.isNaN(x0) ? area.exactCenterX() : at[0] + x0, y = Float.isNaN(y0) ? area.exactCenterY() : at[1] + y0;
        if (!area.contains((int) x, (int) y)) throw new IllegalStateException("can't touch " + describe(view) + " at " + x0 + "," + y0 + ": not on screen");
        x += origin[0];
        y += origin[1];
        View top = windowAt(x, y);
        if (top != view.getRootView()) {
            java.util.List<String> words = new java.util.ArrayList<>();
            texts(top, words);
            throw new IllegalStateException("can't touch " + describe(view) + ": covered by " + describe(top) + " " + words);
        }
        long down = android.os.SystemClock.uptimeMillis();
        inject(down, down, android.view.MotionEvent.ACTION_DOWN, x, y);
        int steps = dx == 0 && dy == 0 ? 0 : 12;
        for (int i = 1; i <= steps; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            inject(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        if (steps == 0) ShadowLooper.idleMainLooper(Math.max(holdMs, 50), TimeUnit.MILLISECONDS);
        for (long held = 0; steps > 0 && held < holdMs; held += 16) {
            // held still before lifting: no fling
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            inject(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy);
        }
        inject(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x + dx, y + dy);
        settle(steps > 0 ? 500 : 0);
    }

    static void inject(long down, long time, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        org.robolectric.shadows.ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
    }

    /** The window that takes a touch at x, y (screen): the topmost one there, or a modal one above it. */
    View windowAt(float x, float y) {
        for (View root : windows()) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight();
            boolean modal = (params.flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (inside || modal) return root;
        }
        return null;
    }

    /**
     * The app's windows that show, topmost first: popup windows, dialogs, then the current screen
     * (the order ShadowUiAutomation hands touches down in: by window type, then the newest first).
     */
    java.util.List<View> windows() {
        java.util.List<View> roots = new java.util.ArrayList<>();
        java.util.List<android.view.WindowManager.LayoutParams> types = new java.util.ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        java.util.List<View> views = org.robolectric.util.ReflectionHelpers.getField(global, "mViews");
        java.util.List<android.view.WindowManager.LayoutParams> params = org.robolectric.util.ReflectionHelpers.getField(global, "mParams");
        View screen = stack.isEmpty() ? null : current().getWindow().getDecorView();
        for (int i = views.size() - 1; i >= 0; i--) {
            View root = views.get(i);
            android.view.WindowManager.LayoutParams p = params.get(i);
            if (p.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION && root != screen) continue;
            // a dialog or popup of a screen that is not in front is hidden with it
            android.content.Context owner = root.getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (owner instanceof Activity && screen != null && owner != current()) continue;
            if (!root.isShown() || root.getWidth() == 0 || (p.flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            // the text-selection toolbar (the system's, placed by the window manager beside the selection, at 0,0 here)
            if (p.type == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_ABOVE_SUB_PANEL) continue;
            int at = 0;
            while (at < types.size() && types.get(at).type >= p.type) at++;
            roots.add(at, root);
            types.add(at, p);
        }
        return roots;
    }

    static void texts(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String describe(View v) {
        if (v == null) return "nothing";
        String id = name(v);
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    void type(String id, String text) {
        EditText field = (EditText) find(id);
        if (!field.isFocused()) tap(field);
        field.setText(text);
    }

    void back() {
        for (View window : windows()) {
            if ((((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            break;
        }
        settle(0);
    }

    View root() {
        return windows().get(0);
    }

    View find(String what) {
        return find(what, 1);
    }

    /** The nth view shown with this id name, text or description, in the windows from the top down. */
    View find(String what, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        for (View window : windows()) collect(window, what, found);
        if (found.size() < n) throw new IllegalArgumentException("no view " + what + (n > 1 ? " #" + n : ""));
        return found.get(n - 1);
    }

    static void collect(View v, String what, java.util.List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.NumberPicker) {
            // a wheel goes by its input's name and value, though the input hides once the wheel is touched
            TextView input = wheelInput(v);
            if (what.equals(name(input)) || what.equals(input.getText().toString())) found.add(v);
            return;
        }
        if (what.equals(name(v)) || (v instanceof TextView && what.equals(((TextView) v).getText().toString()))
                || (v.getContentDescription() != null && what.equals(v.getContentDescription().toString()))) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), what, found);
        }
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

    /** A wheel's (NumberPicker's) input, its only child: it holds the wheel's value. */
    static TextView wheelInput(View wheel) {
        return (TextView) ((ViewGroup) wheel).getChildAt(0);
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
        java.util.List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            System.out.println("toast: " + org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(toasts.get(toastsPrinted)), "text"));
        }
        java.util.List<View> windows = windows();
        System.out.println("== " + current().getClass().getSimpleName() + (windows.size() > 1 ? " + " + (windows.size() - 1) + " window(s)" : ""));
        for (int i = windows.size() - 1; i >= 0; i--) {
            int type = ((android.view.WindowManager.LayoutParams) windows.get(i).getLayoutParams()).type;
            if (i < windows.size() - 1) System.out.println("-- " + (type >= 1000 ? "popup" : "dialog"));
            print(windows.get(i), "  ");
        }
        System.out.flush();
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.NumberPicker) {
            TextView input = wheelInput(v);
            System.out.println(indent + "NumberPicker " + name(input) + " \"" + input.getText() + "\"");
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = name(v);
        if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + v.getClass().getSimpleName() + " " + id + text);
        if (v instanceof android.webkit.WebView) {
            // what the page is and what the app ran in it (the page's answers)
            System.out.println(indent + "  address: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
            String script = shadowOf((android.webkit.WebView) v).getLastEvaluatedJavascript();
            if (script != null) System.out.println(indent + "  script: " + (script.length() > 300 ? script.substring(0, 300) + "..." : script));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** What the screen shows: every window drawn where it stands, the lowest first. */
    void shot(String file) throws Exception {
        android.util.DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        java.util.List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if (at[0] == 0 && at[1] == 0 && (window.getWidth() < screen.widthPixels || window.getHeight() < screen.heightPixels)) {
                // Robolectric leaves a smaller window at 0,0: draw it where the window manager puts it (its gravity)
                android.graphics.Rect place = new android.graphics.Rect();
                android.view.Gravity.apply(params.gravity == 0 ? android.view.Gravity.CENTER : params.gravity, window.getWidth(), window.getHeight(),
                        new android.graphics.Rect(0, 0, screen.widthPixels, screen.heightPixels), params.x, params.y, place);
                at[0] = place.left;
                at[1] = place.top;
            }
            if (i < windows.size() - 1 && (params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (params.dimAmount * 255) << 24);
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File out = new File(file);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }
}
