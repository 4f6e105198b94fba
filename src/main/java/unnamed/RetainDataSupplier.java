package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.Callable;

/**
 * Fetches a value once a view model store, under a key, and hands back the kept value on later
 * calls. The fetch runs on the calling thread; a null result is not kept, so the next call
 * fetches again.
 */
public class RetainDataSupplier<T> implements ViewModelSupplier<T> {

    public final String key;
    public final Callable<T> fetcher;

    public RetainDataSupplier(Class<?> dataClass, Callable<T> fetcher) {
        this(dataClass.getName(), fetcher);
    }

    public RetainDataSupplier(String key, Callable<T> fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(ViewModelStore viewModelStore) {
        Holder holder = new ViewModelProvider(viewModelStore, new ViewModelProvider.NewInstanceFactory())
                .get(key, Holder.class);
        synchronized (holder) {
            if (holder.value == null) {
                try {
                    holder.value = fetcher.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return (T) holder.value;
        }
    }

    /** Fetches the data outside any view model store, where nothing is retained to reuse. */
    public T get(boolean reload) {
        try {
            return fetcher.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static class Holder extends ViewModel {
        public Object value;
    }
}
