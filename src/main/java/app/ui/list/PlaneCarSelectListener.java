/*
 * Toggles one position in PlaneCarAdpter's selected-positions list, caps that list at the count
 * from peekSelectedPosition, and redraws the whole adapter.
 */
package app.ui.list;

import android.view.View;

import com.sc.tengsen.newa_android.adpter.PlaneCarAdpter;

import f.l.a.a.util.ToastManager;

public class PlaneCarSelectListener implements View.OnClickListener {
    public final PlaneCarAdpter adapter;
    public final int position;

    public PlaneCarSelectListener(PlaneCarAdpter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // toggles the selection; once the limit is reached a notice is shown instead of adding
        if (PlaneCarAdpter.peekSelectedPositions(adapter).contains(position)){
            // Integer.valueOf selects remove(Object), which removes the value. remove(int) would
            // remove by index, so position 5 in the list [5] would throw.
            PlaneCarAdpter.peekSelectedPositions(adapter).remove(Integer.valueOf(position));
        }else {
            // Because the check is >=, a limit of 3 with three positions already chosen rejects a
            // fourth.
            if (PlaneCarAdpter.peekSelectedPositions(adapter).size() >= PlaneCarAdpter.peekSelectedPosition(adapter)){
                ToastManager.getInstance().show(PlaneCarAdpter.peekSelectedValue(adapter));
            }else {
                PlaneCarAdpter.peekSelectedPositions(adapter).add(position);
            }
        }
        // Runs on every branch, including a rejected add.
        adapter.notifyDataSetChanged();
    }
}
