/*
 * Keeps a list adapter's items in its own list and lets subclasses supply the row layout and the
 * binding. Every change to the list goes through notifyDataSetChanged so the list view redraws.
 * getView reuses a recycled row when one is offered and binds it in either case.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter of items; subclasses make and fill the row views. */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public final Context context;
    /**
     * Items are copied in on each set or append, so later changes to the caller's list are not
     * seen.
     */
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public abstract void bindItem(int position, View view);

    public abstract int getItemLayoutId();

    public View createItemView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        return inflater.inflate(getItemLayoutId(), parent, false);
    }

    /**
     * A null list clears the adapter.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void refreshViews() {
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list: changing it directly does not notify the list view, so refreshViews
     * is needed afterwards.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createItemView(LayoutInflater.from(context), convertView, parent);
        bindItem(position, view);
        return view;
    }
}
