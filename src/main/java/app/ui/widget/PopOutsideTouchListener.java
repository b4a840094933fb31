package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.view.SharePop;

public class PopOutsideTouchListener implements View.OnTouchListener {

    public final SharePop pop;

    public PopOutsideTouchListener(SharePop pop) {
        this.pop = pop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The content's top within its parent is compared with y relative to the touched view. A
        // release above that line dismisses.
        int height = SharePop.getPopView(pop).findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                pop.dismiss();
            }
        }
        // Every touch is consumed, including touches on the content.
        return true;
    }
}
