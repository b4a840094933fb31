package common.app.main.module.listener;

import com.sc.tengsen.newa_android.view.TemperatureView;

/**
 * One tick of TemperatureView's sweep: the filled segment moves by the view's ratio towards 55,
 * turns back at 55, moves towards 35, turns again, and so on. Each tick redraws the view and posts
 * the next one on the view's handler until stopSweep or release removes it.
 */
public class RefreshTask implements Runnable {
    public final TemperatureView view;

    public RefreshTask(TemperatureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        TemperatureView.setRecording(view, true);
        float step = TemperatureView.getRatio(view);
        float current = TemperatureView.getCurrentValue(view);
        float target = TemperatureView.getTargetValue(view);
        // active means the segment is moving towards the hot end (55).
        if (TemperatureView.isActive(view)) {
            if (target + step >= 55) {
                TemperatureView.setActive(view, false);
            } else {
                TemperatureView.setCurrentValue(view, current + step);
                TemperatureView.setTargetValue(view, target + step);
            }
        } else {
            if (current - step <= 35) {
                TemperatureView.setActive(view, true);
            } else {
                TemperatureView.setCurrentValue(view, current - step);
                TemperatureView.setTargetValue(view, target - step);
            }
        }
        view.invalidate();
        view.handler.postDelayed(this, 120);
    }
}
