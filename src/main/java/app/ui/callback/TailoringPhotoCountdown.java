/*
 * Runnable that raises the activity's status counter by one, shows the new value in textOrderDate,
 * and posts the activity's hide task on its handler one second later.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.TailoringPhotoActivity;

public class TailoringPhotoCountdown implements Runnable {
    public final TailoringPhotoActivity activity;

    public TailoringPhotoCountdown(TailoringPhotoActivity tailoringPhotoActivity) {
        this.activity = tailoringPhotoActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // count up once per second and show the value
        TailoringPhotoActivity tailoringPhotoActivity = this.activity;
        // The counter is read and written through the activity's static accessors, so the activity
        // holds the count between runs.
        TailoringPhotoActivity.setStatus(tailoringPhotoActivity, TailoringPhotoActivity.getStatus(tailoringPhotoActivity) + 1);
        this.activity.textOrderDate.setText(String.valueOf(TailoringPhotoActivity.getStatus(this.activity)));
        // Whether this repeats depends on getHideTask: the delay only schedules the task the
        // activity returns there.
        TailoringPhotoActivity.getHandler(this.activity).postDelayed(TailoringPhotoActivity.getHideTask(this.activity), 1000L);
    }
}
