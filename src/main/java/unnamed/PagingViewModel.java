package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a list page by page. A page is asked for with the key of the page before it
 * (getNextKey); refresh starts again at getInitialKey. The state says whether a load runs, the
 * list has ended or the last load failed.
 */
public abstract class PagingViewModel<T, K> extends ViewModel {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_ERROR = 3;

    public final int pageSize;
    public final List<T> items = new ArrayList<>();
    public final MutableLiveData<Integer> state = new MutableLiveData<>(STATE_IDLE);
    public final MutableLiveData<List<T>> itemsLiveData = new MutableLiveData<>();
    private K nextKey;
    private int generation;

    public PagingViewModel(int pageSize) {
        this.pageSize = pageSize;
    }

    public abstract K getInitialKey();

    public abstract K getNextKey(K key, List<T> loadedItems);

    public abstract void loadPage(K key, int pageSize, PagingCallback<T> callback);

    public List<T> getItems() {
        return items;
    }

    public void refresh() {
        generation++;
        items.clear();
        itemsLiveData.setValue(items);
        load(getInitialKey());
    }

    /** Loads the next page unless a load runs or the list has ended. */
    public void loadMore() {
        Integer current = state.getValue();
        if (current != null && (current == STATE_LOADING || current == STATE_END)) {
            return;
        }
        load(nextKey);
    }

    private void load(K key) {
        final int loadGeneration = generation;
        state.setValue(STATE_LOADING);
        loadPage(key, pageSize, new PagingCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                if (loadGeneration != generation) {
                    return;
                }
                items.addAll(page);
                nextKey = getNextKey(key, page);
                itemsLiveData.setValue(items);
                state.setValue(page.size() < pageSize ? STATE_END : STATE_IDLE);
            }

            @Override
            public void onError(Throwable e) {
                if (loadGeneration == generation) {
                    state.setValue(STATE_ERROR);
                }
            }
        });
    }
}
