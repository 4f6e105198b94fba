package unnamed;

/** A PagedLoader whose subclasses load a page in loadPage. */
public abstract class PagingViewModel<T, K> extends PagedLoader<T, K> {

    public PagingViewModel(int pageSize) {
        super(pageSize);
    }

    public abstract void loadPage(K key, int pageSize, PagingCallback<T> callback);

    @Override
    public void loadData(K key, int pageSize, PageCallback<T> callback) {
        loadPage(key, pageSize, new PagingCallback<T>() {
            @Override
            public void onSuccess(java.util.List<T> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        });
    }
}
