/*
 * Drives a ProgressWheel's spin. Each message redraws the wheel, and while the wheel is spinning
 * it advances progress by the spin speed and posts the next message after the wheel's delay.
 */
package app.ui.widget2;

import android.os.Handler;
import android.os.Message;

import com.lannerio.sent.basic.CustomView.ProgressWheel;

public class ProgressWheelHandler extends Handler {
    public final ProgressWheel wheel;

    public ProgressWheelHandler(ProgressWheel wheel) {
        this.wheel = wheel;
    }


    @Override
    public void handleMessage(Message msg) {
        wheel.invalidate();

        if (wheel.isSpinning) {
            wheel.progress += ProgressWheel.getSpinSpeed(wheel);
            // With progress at 355 and a speed of 10 the sum is 365, so progress restarts at 0.
            if (wheel.progress > 360) {
                wheel.progress = 0;
            }
            ProgressWheel.getSpinHandler(wheel).sendEmptyMessageDelayed(0, ProgressWheel.getDelayMillis(wheel));
        }
    }
}
