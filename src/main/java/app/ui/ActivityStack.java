/*
 * Process-wide registry of activities held in a static stack, with the newest on top. Callers push
 * activities and remove them. The finish helpers pick activities by exact class, from the top or
 * all at once, and finish2 both unregisters and finishes one activity. exitApp finishes everything
 * and then ends the process.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

    /**
     * Created lazily by push. getTop and finishAll tolerate null, but the other methods
     * dereference it, so push must run first.
     */
    public static Stack<AppCompatActivity> activities;
    public static ActivityStack instance;

    /**
     * All state is static, so every instance shares the same stack.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }


    public void push(AppCompatActivity activity) {
        if (activities == null) {
            activities = new Stack<AppCompatActivity>();
        }
        activities.add(activity);
    }

    public void remove(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * Matching uses getClass().equals, so subclasses of cls count as different. With cls Base, an
     * instance of a subclass Main is finished.
     */
    public void finishAllExcept(Class<?> cls) {
        // iterate over a copy, finish2 removes from the stack
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                finish2(activity);
            }
        }
    }

    public void finishCurrent() {

        // Stack.lastElement throws NoSuchElementException when the stack is empty.
        AppCompatActivity activity = activities.lastElement();
        finish2(activity);
    }

    public AppCompatActivity getTop() {
        if (activities == null || activities.isEmpty()) {
            return null;
        }
        return activities.lastElement();
    }

    public void finishAllOf(Class<?> cls) {
        // iterate over a copy, finish2 removes from the stack
        for (AppCompatActivity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finish2(activity);
            }
        }
    }

    public void finishAll() {
        // Finishes from bottom to top, skips null entries, then clears the stack in one step
        // instead of calling finish2 for each entry.
        if (null != activities && activities.size() >= 1) {
            int size = activities.size();
            for (int i = 0; i < size; i++) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
            activities.clear();
        }
    }

    /**
     * Scans from the bottom, so the oldest instance of exactly cls is returned, or null when none
     * match.
     */
    public AppCompatActivity getActivity(Class<?> cls) {
        AppCompatActivity output = null;
        for (AppCompatActivity activity : activities) {
            if (activity.getClass().equals(cls)) {
                output = activity;
                break;
            }
        }

        return output;
    }

    /**
     * Pops and finishes from the top; with [A, B, C] and laps 2, C then B finish and [A] remains.
     * A laps value larger than the stack size throws EmptyStackException.
     */
    public void finishLast(int laps) {
        for (int i = 0; i < laps; i++) {
            AppCompatActivity activity = activities.pop();
            activity.finish();
        }
    }

    public void finish2(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }



    /**
     * Finishes all tracked activities, kills the package's background processes, then calls
     * System.exit(0). Any exception on the way still ends with System.exit(0).
     */
    @SuppressLint("MissingPermission")
    public void exitApp(Context context) {
        try {
            finishAll();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Activity.ACTIVITY_SERVICE);

            activityMgr.killBackgroundProcesses(context.getPackageName());

            System.exit(0);
        } catch (Exception e) {

            System.exit(0);
        }
    }
}
