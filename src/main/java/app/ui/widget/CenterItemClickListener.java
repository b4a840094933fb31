/*
 * Click handler for one ItemAdapter item: it tells the adapter's view to move to the stored
 * position minus one, e.g. position 3 moves to 2.
 */
package app.ui.widget;

import android.view.View;

import com.sc.tengsen.newa_android.view.LocateCenterHorizontalView;

public class CenterItemClickListener implements View.OnClickListener {

    public final LocateCenterHorizontalView.ItemAdapter owner;
    public final int position;

    public CenterItemClickListener(LocateCenterHorizontalView.ItemAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.view.moveToPosition(position-1);
    }
}
