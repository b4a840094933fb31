/*
 * Forwards each touch on the fragment's relativeMain container to its card ViewPager and returns
 * the pager's dispatch result, so the event counts as handled only when the pager consumed it.
 */
package app.ui.callback2;

import android.view.MotionEvent;
import android.view.View;

public class CarUseRecordTouchListener implements View.OnTouchListener {
    public final CarUseRecordCallback callback;

    public CarUseRecordTouchListener(CarUseRecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 将触摸事件透传给ViewPager
        return callback.carUseRecordFragment.viewPagerCarUseRecord.dispatchTouchEvent(event);
    }
}
