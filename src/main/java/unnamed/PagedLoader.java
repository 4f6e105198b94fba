package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.paging.LoadState;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a list page by page. A subclass names the first key, the key after a page, and how one
 * page loads; this class keeps the items loaded so far and the load state, both as LiveData.
 * A refresh drops whatever an earlier, still running load hands back.
 */
public abstract class PagedLoader<T, K> extends ViewModel {
    public static final int DEFAULT_PAGE_SIZE = 15;

    public final int pageSize;
    public final MutableLiveData<List<T>> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<LoadState> loadStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<PageState<T>> stateLiveData = new MutableLiveData<>();

    private final List<T> items = new ArrayList<>();
    private K nextKey;
    private boolean hasMore = true;
    private boolean loading;
    private boolean failed;
    private int generation;

    public PagedLoader() {
        this(DEFAULT_PAGE_SIZE);
    }

    public PagedLoader(int pageSize) {
        this.pageSize = pageSize;
    }

    public abstract K getInitialKey();

    /** The key of the page after the one loaded with key; null when there is none. */
    public abstract K getNextKey(K key, List<T> loaded);

    public abstract void loadData(K key, int pageSize, PageCallback<T> callback);

    /** Whether another page may follow the one just loaded. */
    public boolean shouldLoadNext(List<T> allData, List<T> newData, int pageSize) {
        return newData != null && !newData.isEmpty();
    }

    /** Drops what was loaded and loads the first page. */
    public void refresh() {
        clear();
        load(getInitialKey(), true);
    }

    /** Loads the next page, unless one is loading or the last page came. */
    public void loadNextPage() {
        loadNextPage(false);
    }

    /** As loadNextPage(); after a failed page it loads only on retry. */
    public synchronized void loadNextPage(boolean retry) {
        if (loading || !hasMore || (failed && !retry)) {
            return;
        }
        if (items.isEmpty() && nextKey == null) {
            refresh();
            return;
        }
        load(nextKey, false);
    }

    /** Drops what was loaded; what a running load hands back is dropped too. */
    public synchronized void clear() {
        generation++;
        items.clear();
        nextKey = null;
        hasMore = true;
        loading = false;
        failed = false;
        post(listLiveData, new ArrayList<>());
    }

    public synchronized List<T> getItems() {
        return new ArrayList<>(items);
    }

    public synchronized boolean hasMore() {
        return hasMore;
    }

    public MutableLiveData<List<T>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<LoadState> getLoadStateLiveData() {
        return loadStateLiveData;
    }

    /** The items and the load state together, as of the last change of either. */
    public MutableLiveData<PageState<T>> getStateLiveData() {
        return stateLiveData;
    }

    /** Takes an item out of the loaded list, as after the user removed it. */
    public synchronized void removeItem(T item) {
        if (items.remove(item)) {
            post(listLiveData, new ArrayList<>(items));
        }
    }

    private void load(K key, boolean first) {
        final int loadGeneration;
        synchronized (this) {
            loading = true;
            failed = false;
            loadGeneration = generation;
            postState(first ? LoadState.LOADING : LoadState.LOADING_NEXT);
        }
        loadData(key, pageSize, new PageCallback<T>() {
            @Override
            public void onSuccess(List<T> data) {
                synchronized (PagedLoader.this) {
                    if (loadGeneration != generation) {
                        return;
                    }
                    List<T> page = data == null ? new ArrayList<>() : data;
                    items.addAll(page);
                    hasMore = shouldLoadNext(items, page, pageSize);
                    nextKey = getNextKey(key, page);
                    if (nextKey == null) {
                        hasMore = false;
                    }
                    loading = false;
                    post(listLiveData, new ArrayList<>(items));
                    if (items.isEmpty()) {
                        postState(LoadState.EMPTY);
                    } else {
                        postState(hasMore ? LoadState.SUCCESS : LoadState.NO_MORE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                synchronized (PagedLoader.this) {
                    if (loadGeneration != generation) {
                        return;
                    }
                    loading = false;
                    failed = true;
                    postState(first ? LoadState.INIT_FAILED : LoadState.LOAD_NEXT_FAILED);
                }
            }
        });
    }

    private void postState(LoadState state) {
        post(loadStateLiveData, state);
        post(stateLiveData, new PageState<>(new ArrayList<>(items), state));
    }

    private static <V> void post(MutableLiveData<V> liveData, V value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
