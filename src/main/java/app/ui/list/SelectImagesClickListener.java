/*
 * Passes a delete click for one image position to the adapter's onDeleteClickListener, if one is
 * set.
 */
package app.ui.list;

import android.view.View;

import com.sc.tengsen.newa_android.adpter.SelectImagesAdpter;

public class SelectImagesClickListener implements View.OnClickListener {
    public final SelectImagesAdpter adapter;
    public final int position;

    public SelectImagesClickListener(SelectImagesAdpter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onDeleteClickListener != null){
            adapter.onDeleteClickListener.onDeleteClick(position,v);
        }
    }
}
