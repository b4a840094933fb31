/*
 * Each click steps the fragment's ring view progress by 10, wrapping back to 10 after passing 100.
 */
package app.ui.callback2;

import android.view.View;

import com.sc.tengsen.newa_android.fragment.MainTwoHomeFragment_old;

public class TwoHomeProgressClickListener implements View.OnClickListener {
    public final MainTwoHomeFragment_old fragment;

    public TwoHomeProgressClickListener(MainTwoHomeFragment_old fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Trace: pollLimit 100 shows 100 then becomes 110; the next click resets it to 10, shows
        // 10 and leaves it at 20.
        if (fragment.pollLimit > 100) {
            fragment.pollLimit = 10;
        }
        fragment.circularRingView.setProgress(fragment.pollLimit, false);
        fragment.pollLimit += 10;
    }
}
