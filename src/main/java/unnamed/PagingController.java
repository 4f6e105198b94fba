package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingFooterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PagingDataSource in a RecyclerView: the headers, the data adapter and a footer that tells
 * loading, empty, error and end. The first page loads on init (or at once with autoLoad), the
 * next when the list scrolls near its end, and all again on refresh.
 *
 * The data adapter gets the list through ListAdapter.submitList when it is one, else it is told
 * that its data changed. Listeners hear each page start, arrive or fail.
 */
public class PagingController<T, K, VH extends RecyclerView.ViewHolder> {
    public static final int PAGE_SIZE = 20;
    /** How close to the end, in items, the next page starts loading. */
    public static final int PREFETCH_DISTANCE = 3;

    public final RecyclerView recyclerView;
    public final PagingDataSource<T, K> dataSource;
    public final RecyclerView.Adapter<VH> adapter;
    public final PagingFooterAdapter footerAdapter;
    public final ConcatAdapter concatAdapter;
    public final List<PagingListener> listeners = new ArrayList<>();
    public final boolean loadMoreEnabled;
    public boolean loading;

    public PagingController(Builder<T, K, VH> builder) {
        this.recyclerView = builder.recyclerView;
        this.dataSource = builder.dataSource;
        this.adapter = builder.adapter;
        this.loadMoreEnabled = builder.loadMoreEnabled;
        this.listeners.addAll(builder.listeners);
        PagingFooterAdapter.ViewHolderCreator creator = builder.footerCreator != null
                ? builder.footerCreator : new PagingFooterAdapter.DefaultViewHolderCreator();
        this.footerAdapter = new PagingFooterAdapter(creator, v -> refresh(), v -> loadNext());
        this.concatAdapter = new ConcatAdapter();
        for (RecyclerView.Adapter<?> header : builder.headers) {
            concatAdapter.addAdapter(header);
        }
        if (adapter != null) {
            concatAdapter.addAdapter(adapter);
        }
        if (builder.showFooter) {
            concatAdapter.addAdapter(footerAdapter);
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(concatAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && nearEnd()) {
                    loadNext();
                }
            }
        });
        if (builder.lifecycleOwner != null) {
            dataSource.getItemsLiveData().observe(builder.lifecycleOwner, this::show);
        } else {
            dataSource.getItemsLiveData().observeForever(this::show);
        }
        if (builder.autoLoad) {
            init();
        }
    }

    public final boolean nearEnd() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        return last >= concatAdapter.getItemCount() - 1 - PREFETCH_DISTANCE;
    }

    @SuppressWarnings("unchecked")
    public void show(List<T> items) {
        if (adapter instanceof ListAdapter) {
            ((ListAdapter<T, VH>) adapter).submitList(items);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Loads the first page, the list starting again. */
    public void init() {
        load(LoadType.INIT);
    }

    public void refresh() {
        load(LoadType.INIT);
    }

    /** The Context and source say where the list is shown from; loading starts the same way. */
    public void start(Context context, String source) {
        load(LoadType.INIT);
    }

    /** Loads the page after the last, unless one is loading, none follows or paging is off. */
    public void loadNext() {
        if (loadMoreEnabled && dataSource.hasMore()) {
            load(LoadType.NEXT);
        }
    }

    public void load(LoadType loadType) {
        if (loading && loadType != LoadType.INIT) {
            return;
        }
        loading = true;
        footerAdapter.setLoadStatus(new LoadState.Loading(loadType));
        for (PagingListener listener : listeners) {
            listener.onLoad(new PagingEvent.LoadEvent(loadType));
        }
        dataSource.load(loadType, PAGE_SIZE, new PagingDataSource.LoadCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                loading = false;
                boolean hasData = !dataSource.getItems().isEmpty();
                footerAdapter.setLoadStatus(new LoadState.LoadEvent(loadType, hasData, dataSource.hasMore()));
                for (PagingListener listener : listeners) {
                    listener.onData(new PagingEvent.DataEvent(loadType, page));
                    listener.onLoadSuccess(new PagingEvent.LoadSuccess(loadType));
                }
            }

            @Override
            public void onError(Throwable error) {
                loading = false;
                footerAdapter.setLoadStatus(new LoadState.Error(loadType, error));
                for (PagingListener listener : listeners) {
                    listener.onError(new PagingEvent.ErrorEvent(loadType, error));
                }
            }
        });
    }

    /** Adds a header before the data, after the headers already there. */
    public void addHeader(RecyclerView.Adapter<?> header) {
        int index = concatAdapter.getAdapters().indexOf(adapter);
        concatAdapter.addAdapter(Math.max(index, 0), header);
    }

    public void addListener(PagingListener listener) {
        listeners.add(listener);
    }

    public void addLoadStateListener(PagingListener listener) {
        addListener(listener);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public PagingDataSource<T, K> getDataSource() {
        return dataSource;
    }

    /** Hears each page start loading, arrive and fail; each has a default that does nothing. */
    public interface PagingListener {
        default void onLoad(@NonNull PagingEvent.LoadEvent event) {
        }

        default void onData(@NonNull PagingEvent.DataEvent event) {
        }

        default void onError(@NonNull PagingEvent.ErrorEvent event) {
        }

        default void onLoadSuccess(@NonNull PagingEvent.LoadSuccess event) {
        }
    }

    public interface LoadListener extends PagingListener {
    }

    /**
     * Collects the parts of a PagingController. The screens name the setters in several ways; the
     * names of one part all set it.
     */
    public static class Builder<T, K, VH extends RecyclerView.ViewHolder> {
        public RecyclerView recyclerView;
        public PagingDataSource<T, K> dataSource;
        public RecyclerView.Adapter<VH> adapter;
        public LifecycleOwner lifecycleOwner;
        public PagingFooterAdapter.ViewHolderCreator footerCreator;
        public final List<RecyclerView.Adapter<?>> headers = new ArrayList<>();
        public final List<PagingListener> listeners = new ArrayList<>();
        public boolean autoLoad;
        public boolean showFooter = true;
        public boolean loadMoreEnabled = true;
        /** What the list's page is shown for, kept for whoever shows its items. */

        public Builder<T, K, VH> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T, K, VH> setViewModel(PagingDataSource<T, K> dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder<T, K, VH> setDataSource(PagingDataSource<T, K> dataSource) {
            return setViewModel(dataSource);
        }

        public Builder<T, K, VH> setAdapter(RecyclerView.Adapter<VH> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder<T, K, VH> setPagingAdapter(RecyclerView.Adapter<VH> adapter) {
            return setAdapter(adapter);
        }

        /** The adapter whose rows hand their clicks on. */
        public Builder<T, K, VH> setClickHandler(RecyclerView.Adapter<VH> adapter) {
            return setAdapter(adapter);
        }

        public Builder<T, K, VH> setHeaderAdapter(RecyclerView.Adapter<?> header) {
            headers.add(header);
            return this;
        }

        public Builder<T, K, VH> setLifecycleOwner(LifecycleOwner owner) {
            this.lifecycleOwner = owner;
            return this;
        }

        public Builder<T, K, VH> setOwner(LifecycleOwner owner) {
            return setLifecycleOwner(owner);
        }

        /** A fragment's list lives as long as the fragment's view. */
        public Builder<T, K, VH> setFragment(Fragment fragment) {
            return setLifecycleOwner(fragment.getViewLifecycleOwner());
        }

        public Builder<T, K, VH> setFooterViewHolderCreator(PagingFooterAdapter.ViewHolderCreator creator) {
            this.footerCreator = creator;
            return this;
        }

        public Builder<T, K, VH> setFooterCreator(PagingFooterAdapter.ViewHolderCreator creator) {
            return setFooterViewHolderCreator(creator);
        }

        public Builder<T, K, VH> setViewHolderCreator(PagingFooterAdapter.ViewHolderCreator creator) {
            return setFooterViewHolderCreator(creator);
        }

        public Builder<T, K, VH> setListener(PagingListener listener) {
            listeners.add(listener);
            return this;
        }

        public Builder<T, K, VH> addListener(PagingListener listener) {
            return setListener(listener);
        }

        /** Loads the first page as soon as the controller is built. */
        public Builder<T, K, VH> setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public Builder<T, K, VH> setInitLoad(boolean initLoad) {
            return setAutoLoad(initLoad);
        }

        public Builder<T, K, VH> setShowFooter(boolean showFooter) {
            this.showFooter = showFooter;
            return this;
        }

        public Builder<T, K, VH> setLoadMoreEnabled(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            return this;
        }

        public PagingController<T, K, VH> build() {
            return new PagingController<>(this);
        }

        /** Builds the controller and loads the first page. */
        public PagingController<T, K, VH> start() {
            PagingController<T, K, VH> controller = build();
            if (!autoLoad) {
                controller.init();
            }
            return controller;
        }
    }
}
