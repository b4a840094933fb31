/*
 * Click handler attached to each recycler item view. At click time it reads the adapter's listener
 * and, if one is set, passes the holder's current adapter position and the item view.
 */
package app.ui;

import android.view.View;

public class ViewHolderClickListener implements View.OnClickListener {

    public final BaseRecyclerAdapter.BaseViewHolder holder;
    public final BaseRecyclerAdapter adapter;
    public final View view;


    public ViewHolderClickListener(BaseRecyclerAdapter.BaseViewHolder holder, BaseRecyclerAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BaseRecyclerAdapter.OnItemClickListener2 listener = adapter.listener;
        if (null != listener) {
            // Reading the position at click time keeps it correct after items shift. During layout
            // changes it can be RecyclerView.NO_POSITION (-1), which is passed on unchanged.
            listener.onItemClick(holder.getAdapterPosition(), view);
        }
    }
}
