package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.paging2.LoadType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a list page by page and keeps what it loaded. A page starts at a key (an offset, a page
 * number or a cursor): the first at the initial key, each next one at getNextKey of the previous
 * key and page. PagingController asks for the pages and shows the list, which it observes in
 * getItemsLiveData.
 *
 * Subclasses name their hooks in several ways (getInitKey, getInitialKey or getInitialOffset;
 * getNextKey or getNextOffset; loadData or loadPage, with a Callback or a LoadCallback). Each name
 * leads to the next one down, so a subclass overrides whichever it names.
 */
public abstract class PagingDataSource<T, K> extends ViewModel {

    public final List<T> items = new ArrayList<>();
    public final MutableLiveData<List<T>> itemsLiveData = new MutableLiveData<>();
    /** The key the next page starts at; null until the first load. */
    @Nullable
    public K currentKey;
    public boolean hasMore = true;

    public K getInitialOffset() {
        return getInitialKey();
    }

    public K getInitialKey() {
        return getInitKey();
    }

    public K getInitKey() {
        return null;
    }

    public K getNextOffset(K key, @Nullable List<T> page) {
        return getNextKey(key, page);
    }

    /** By default the key stays: a subclass that pages by key says how it moves. */
    public K getNextKey(K key, @Nullable List<T> page) {
        return key;
    }

    /** Whether a page follows the one just loaded: by default, when that page was not empty. */
    public boolean hasNextPage(@Nullable List<T> lastData, @Nullable List<T> totalData, int pageSize) {
        return lastData != null && !lastData.isEmpty();
    }

    public void loadPage(@NonNull LoadType loadType, K key, int pageSize, @NonNull Callback<T> callback) {
        loadPage(loadType, key, pageSize, (LoadCallback<T>) callback);
    }

    public void loadPage(@NonNull LoadType loadType, K key, int pageSize, @NonNull LoadCallback<T> callback) {
        loadData(loadType, key, pageSize, (Callback<T>) callback);
    }

    public void loadData(@NonNull LoadType loadType, K key, int pageSize, @NonNull Callback<T> callback) {
        loadData(loadType, key, pageSize, (LoadCallback<T>) callback);
    }

    public void loadData(@NonNull LoadType loadType, K key, int pageSize, @NonNull LoadCallback<T> callback) {
        callback.onError(new UnsupportedOperationException(getClass().getName() + " loads no pages"));
    }

    /**
     * Loads one page: the first when loadType is INIT (the list starts again), else the one at the
     * current key. The result arrives at the callback after the list is updated.
     */
    public void load(@NonNull LoadType loadType, int pageSize, @NonNull LoadCallback<T> result) {
        final K key = loadType == LoadType.INIT || currentKey == null ? getInitialOffset() : currentKey;
        loadPage(loadType, key, pageSize, new Callback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                List<T> loaded = page != null ? page : Collections.<T>emptyList();
                if (loadType == LoadType.INIT) {
                    items.clear();
                }
                items.addAll(loaded);
                hasMore = hasNextPage(loaded, items, pageSize);
                currentKey = getNextOffset(key, loaded);
                publish();
                result.onSuccess(loaded);
            }

            @Override
            public void onError(Throwable error) {
                result.onError(error);
            }
        });
    }

    /** Hands the list to its observers, from whichever thread a page or an edit arrived on. */
    public void publish() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            itemsLiveData.setValue(new ArrayList<>(items));
        } else {
            itemsLiveData.postValue(new ArrayList<>(items));
        }
    }

    /** Loads the first page again; the list's observers show it when it arrives. */
    public void refresh() {
        load(LoadType.INIT, PagingController.PAGE_SIZE, new LoadCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    public List<T> getItems() {
        return items;
    }

    public MutableLiveData<List<T>> getItemsLiveData() {
        return itemsLiveData;
    }

    public K getCurrentKey() {
        return currentKey;
    }

    public K getNextKey() {
        return currentKey;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** Removes an item shown; the next page then starts at nextKey. */
    public void removeItem(T item, K nextKey) {
        if (items.remove(item)) {
            currentKey = nextKey;
            publish();
        }
    }

    public void removeItems(List<T> removed, K nextKey) {
        if (items.removeAll(removed)) {
            currentKey = nextKey;
            publish();
        }
    }

    public void insertItem(int position, T item, K nextKey) {
        insertItems(position, Collections.singletonList(item), nextKey);
    }

    public void insertItems(int position, List<T> inserted, K nextKey) {
        items.addAll(Math.max(0, Math.min(position, items.size())), inserted);
        currentKey = nextKey;
        publish();
    }

    /** Puts an item in place of the one at position. */
    public void updateItem(int position, T item) {
        items.set(position, item);
        publish();
    }

    /**
     * Shows a list loaded elsewhere in place of the pages; the next page starts at nextKey. A null
     * state leaves whether more pages follow as it was.
     */
    public void setLoadResult(List<T> loaded, K nextKey, LoadState.LoadEvent state) {
        items.clear();
        items.addAll(loaded);
        currentKey = nextKey;
        if (state != null) {
            hasMore = state.hasMore;
        }
        publish();
    }

    /**
     * What a page load hands back: the page, or the error. The subclasses call it by several
     * names, which all lead to onSuccess and onError.
     */
    public abstract static class LoadCallback<T> {
        public abstract void onSuccess(List<T> page);

        public abstract void onError(Throwable error);

        public void onLoaded(List<T> page) {
            onSuccess(page);
        }

        public void onData(List<T> page) {
            onSuccess(page);
        }

        public void onResult(List<T> page) {
            onSuccess(page);
        }

        public void onDataLoaded(List<T> page) {
            onSuccess(page);
        }

        public void onFail(Throwable error) {
            onError(error);
        }

        public void onFailed(Throwable error) {
            onError(error);
        }
    }

    public abstract static class Callback<T> extends LoadCallback<T> {
    }
}
