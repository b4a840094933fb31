/*
 * Base for ListView adapters that keeps a context, an inflater and a list of items. Subclasses
 * supply getView. getCount and getItem read the list, and addAll appends items and then refreshes
 * the view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;

    public List<T> data = new ArrayList<>();

    public LayoutInflater inflater;

    @Override
    public int getCount() {
        // A null list counts as empty; the two-argument constructor can store one.
        return null != this.data ? this.data.size() : 0;
    }

    public void addAll(List<T> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        if(null == data || data.size() < position){
            return null;
        }

        return data.get(position);
    }

    public List<T> getData(){
        return data;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    public BaseListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public BaseListAdapter(Context context, List<T> data) {
        // The caller's list is stored by reference, so the caller and this adapter share the same
        // items.
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }
}
