package com.sc.tengsen.newa_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: starts the server stand-in and points the app at it, launches the manifest's launcher activity under Robolectric, then takes one command a
 * line on standard input and prints the screen after each (a person's finger and eyes, no more).
 * mvn -B -q test-compile exec:java -Dexec.mainClass=com.sc.tengsen.newa_android.Run -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Run {
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) throws Exception {
        standin.server.StandInServer server = standin.server.StandInServer.start(0);
        System.setProperty("newa.baseUrl", server.baseUrl());
        System.out.println("server stand-in at " + server.baseUrl());
        System.exit(new JUnitCore().run(Run.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            open(launch);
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
                    case "tap": find(line.trim().substring(4)).performClick(); break;
                    case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": settle(Long.parseLong(w[1])); break;
                    case "shot": shot(w[1]); break;
                    case "start": open(intent(w, new Intent().setClassName(RuntimeEnvironment.getApplication(), w[1].contains(".") ? w[1] : "com.sc.tengsen.newa_android.activity." + w[1]))); break;
                    case "grant": case "deny": answerPermissions(w[0].equals("grant")); break;
                    case "broadcast": RuntimeEnvironment.getApplication().sendBroadcast(intent(w, new Intent(w[1]))); break;
                    case "quit": return;
                    default: System.out.println("commands: screen, tap <id|text>, type <id> <text>, back, wait <ms>, shot <png>, start <Activity> [k=v ...], broadcast <action> [k=v ...], grant|deny (the permission request), quit");
                }
                settle(0);
            } catch (Throwable e) {
                System.out.println("! " + e);
                e.printStackTrace(System.out);
            }
            print();
        }
    }

    /** Answers the screen's permission request as a person would in the system dialog. */
    void answerPermissions(boolean grant) {
        Activity activity = stack.peek().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new IllegalStateException("no permission request");
        if (grant) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static Intent intent(String[] w, Intent intent) {
        if (w.length > 2) {
            for (String kv : w[2].split("\\s+")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) intent.putExtra(p[0], p[1]);
            }
        }
        return intent;
    }

    void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets the looper and the real clock run (at least ms), opens what the app started and drops what it finished. */
    void settle(long ms) throws Exception {
        for (int i = 0; i < 20 + ms / 50; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    stack.peek().restart().resume();
                }
                continue;
            }
            Thread.sleep(50);
            if (i > 3 && i * 50 >= ms && ShadowLooper.getShadowMainLooper().isIdle()) break;
        }
    }

    void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else stack.peek().get().onBackPressed();
    }

    View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.peek().get().getWindow().getDecorView();
    }

    View find(String what) {
        View found = find(root(), what.trim());
        if (found == null) throw new IllegalArgumentException("no view " + what);
        return found;
    }

    static View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() > 0 && what.equals(name(v))) return v;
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + stack.peek().get().getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + dialog" : ""));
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
