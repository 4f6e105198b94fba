package com.vallenix.android.home.setting.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile page's list: each item is shown by the binder registered (i) for its class, the
 * last registration of a class winning.
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items;
    public final List<Class<?>> types = new ArrayList<>();
    public final List<ItemBinder<?, ?>> binders = new ArrayList<>();

    public ProfileAdapter(List<Object> items) {
        this.items = items;
    }

    /** Registers the binder that shows the items of the class. */
    public <T> void i(Class<? extends T> type, ItemBinder<T, ?> binder) {
        int index = types.indexOf(type);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            types.add(type);
            binders.add(binder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int index = types.indexOf(items.get(position).getClass());
        if (index < 0) {
            throw new IllegalStateException("No binder for " + items.get(position).getClass().getName());
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).d(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemBinder) binders.get(getItemViewType(position))).bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Makes (d) and fills the view of one kind of item. */
    public abstract static class ItemBinder<T, VH extends RecyclerView.ViewHolder> {
        @NonNull
        public abstract VH d(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

        public abstract void bind(@NonNull VH holder, @NonNull T item);
    }
}
