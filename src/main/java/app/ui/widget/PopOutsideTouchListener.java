/*
 * Dismisses a PopupWindow when a touch is released above its pop_layout view: on ACTION_UP it
 * compares the event's y with that view's top, and it returns true for every event, so all touches
 * are consumed.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.sc.tengsen.newa_android.R;

public class PopOutsideTouchListener implements View.OnTouchListener {

    public final PopupWindow pop;

    public PopOutsideTouchListener(PopupWindow pop) {
        this.pop = pop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = pop.getContentView().findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                pop.dismiss();
            }
        }
        return true;
    }
}
