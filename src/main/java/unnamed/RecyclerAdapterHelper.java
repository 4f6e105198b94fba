package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Joins a PagedLoader to a MultiTypeAdapter on a list screen: the adapter shows what the loader
 * loaded, pull-to-refresh (when the layout has it) refreshes, and the state callback shows the
 * first page's loading, empty and failed states. The list layout holds a RecyclerView with id
 * list_view, and may hold pull_refresh_container, loading and hint.
 */
public class RecyclerAdapterHelper<T, K, VH extends RecyclerView.ViewHolder> {
    public View rootView;
    public RecyclerView recyclerView;
    public PtrFrameLayout refreshLayout;
    public PagingStateCallback stateCallback;
    public PagedLoader<T, K> loader;
    public MultiTypeAdapter<T, VH> adapter;

    /** A list view of its own: the list, with a loading view and a hint view over it. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.list_view);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ProgressBar loading = new ProgressBar(inflater.getContext());
        loading.setId(R.id.loading);
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        TextView hint = new TextView(inflater.getContext());
        hint.setId(R.id.hint);
        hint.setVisibility(View.GONE);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setRootView(root);
        return root;
    }

    /** Inflates the screen's own layout, which holds the list views. */
    public View inflate(LayoutInflater inflater, ViewGroup container, int layoutId) {
        View root = inflater.inflate(layoutId, container, false);
        setRootView(root);
        return root;
    }

    public void setRootView(View root) {
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.list_view);
        // A screen whose pull-to-refresh is another kind of layout refreshes through its own code.
        View refresh = root.findViewById(R.id.pull_refresh_container);
        if (recyclerView == null) {
            // A load list view: its list, inside its pull-to-refresh layout.
            recyclerView = root.findViewById(R.id.recycler_view);
            refresh = recyclerView != null ? (View) recyclerView.getParent() : null;
        }
        this.refreshLayout = refresh instanceof PtrFrameLayout ? (PtrFrameLayout) refresh : null;
        if (stateCallback == null) {
            stateCallback = new PagingStateCallback(recyclerView, root.findViewById(R.id.loading),
                    root.findViewById(R.id.hint));
        }
    }

    public void setStateCallback(PagingStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    /** Sets up the list before the adapter is set; a linear list unless a subclass says otherwise. */
    public void configRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public void bind(LifecycleOwner owner, PagedLoader<T, K> loader, MultiTypeAdapter<T, VH> adapter) {
        bind(owner, loader, adapter, true);
    }

    /** Binds loader and adapter; with autoLoad the first page loads now. */
    public void bind(LifecycleOwner owner, PagedLoader<T, K> loader, MultiTypeAdapter<T, VH> adapter, boolean autoLoad) {
        this.loader = loader;
        this.adapter = adapter;
        configRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        loader.getListLiveData().observe(owner, adapter::setData);
        loader.getLoadStateLiveData().observe(owner, state -> {
            adapter.setLoadState(state);
            if (stateCallback != null && state != LoadState.LOADING_NEXT && state != LoadState.LOAD_NEXT_FAILED) {
                stateCallback.onStateChanged(state);
            }
            if (refreshLayout != null && state != LoadState.LOADING) {
                refreshLayout.refreshComplete();
            }
        });
        if (refreshLayout != null) {
            refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    loader.refresh();
                }
            });
        }
        if (stateCallback != null && stateCallback.hintView != null) {
            stateCallback.hintView.setOnClickListener(v -> {
                if (loader.getLoadStateLiveData().getValue() == LoadState.INIT_FAILED) {
                    loader.refresh();
                }
            });
        }
        if (autoLoad) {
            loader.refresh();
        }
    }

    /** Drops what was loaded and loads the first page again. */
    public void refresh() {
        if (loader != null) {
            loader.refresh();
        }
    }
}
