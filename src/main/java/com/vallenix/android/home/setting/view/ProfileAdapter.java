package com.vallenix.android.home.setting.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The profile page's list, MultiType's adapter: each item is shown by the binder registered
 * (registerBinder) for its class, the last registration of a class winning.
 */
public class ProfileAdapter extends MultiTypeAdapter {

    public ProfileAdapter(List<Object> items) {
        super(items);
    }

    /** Registers the binder that shows the items of the class. */
    @SuppressWarnings("unchecked")
    public <T> void registerBinder(Class<? extends T> type, ItemBinder<T, ?> binder) {
        register((Class<T>) type, binder);
    }

    /** Makes (createViewHolder) and fills the view of one kind of item. */
    public abstract static class ItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
        @NonNull
        public abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return createViewHolder(inflater, parent);
        }
    }
}
