/*
 * Base class for the screens: onCreate pushes the activity on ActivityStack, makes the status bar
 * translucent, sets the layout from getLayoutId and then calls initViews, and onDestroy removes it
 * from the stack again. It also provides helpers for the network check, runtime permission
 * requests answered through a ListCallback, keeping the screen on, hiding the keyboard and reading
 * the status-bar height.
 */
package com.sc.tengsen.newa_android.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActivityStack;
import app.ui.ListCallback;
import f.l.a.a.util.ScreenUtils;

/**
 * Every screen's base: sets the subclass's layout, then lets it set up its views; keeps the
 * activity on the app's ActivityStack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code used by checkAndRequestPermissions; onRequestPermissionsResult ignores results
     * with any other code.
     */
    public static final int PERMISSIONS_REQUEST = 1000;

    /**
     * Only one pending callback is kept, so a second request made before the first is answered
     * replaces it.
     */
    public ListCallback permissionCallback;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        // The first commit's screens assume a see-through status bar (the page runs up under it;
        // MainWebLayoutListener lifts the web page over its status-bar-high top_view spacer).
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout is set first and initViews runs after it, so subclasses can find and bind
        // their views there.
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no service, no active network, or an active network that is not
        // available.
        return connectivityManager != null
                && connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable();
    }

    /**
     * Asks for the permissions not granted yet; the callback's onReset means all are granted,
     * onData lists the denied ones.
     */
    public void checkAndRequestPermissions(String[] permissions, ListCallback callback) {
        permissionCallback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Example: of three permissions with two already granted, only the third is requested; if
        // the user then denies it, onData receives a list with just that one.
        if (missing.isEmpty()) {
            callback.onReset();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which the platform gives when the request is interrupted, ends
        // here without calling the callback.
        if (requestCode != PERMISSIONS_REQUEST || permissionCallback == null || grantResults.length == 0) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // onReset means all were granted, because only the missing permissions were requested.
        if (denied.isEmpty()) {
            permissionCallback.onReset();
        } else {
            permissionCallback.onData(denied);
        }
    }

    public void setKeepScreenOn(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the focused view's window token; with no focused view the keyboard is left
            // alone.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight(this);
    }
}
