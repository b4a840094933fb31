/*
 * Base for RecyclerView adapters. Subclasses give an item layout id and a holder factory.
 * onCreateViewHolder inflates that layout and passes the view to createViewHolder. Each
 * BaseViewHolder binds its ButterKnife fields and sends item clicks through
 * ViewHolderClickListener to the optional listener. addAll, setData and clear each end with a full
 * refresh.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<T> data = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * May be null; clicks are then ignored.
     */
    public OnItemClickListener2 listener;

    public abstract int getItemLayout();

    public abstract BaseViewHolder createViewHolder(View view);

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(getItemLayout(), parent, false);
        return createViewHolder(view);
    }

    public void addAll(List<T> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data){
        // Replaces the list reference, and later addAll and clear work on this new list.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<T> getData(){
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position at click time and the clicked item view.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, View view);
    }

    public void clear(){
        data.clear();
        notifyDataSetChanged();
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        // The caller's list is kept by reference, so it is shared and not copied.
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }


    /**
     * An inner class, so each holder can pass its enclosing adapter to the click listener. The
     * listener field is read only at click time, so a listener set after holders exist still takes
     * effect.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new ViewHolderClickListener(this, BaseRecyclerAdapter.this, view));
        }
    }

}
