/*
 * Forwards a click to the adapter's onBtnItemClickListener along with the position captured at
 * construction, and does nothing while no listener is set.
 */
package app.ui.list;

import android.view.View;

import com.sc.tengsen.newa_android.adpter.NetRedExplosionsAdpter;

public class NetRedExplosionsClickListener implements View.OnClickListener {
    public final NetRedExplosionsAdpter adapter;
    public final int position;

    public NetRedExplosionsClickListener(NetRedExplosionsAdpter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onBtnItemClickListener != null){
            adapter.onBtnItemClickListener.onItemClick(position,v);
        }
    }
}
