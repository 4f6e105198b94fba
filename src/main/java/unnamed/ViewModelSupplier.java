package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Supplies a value kept in a view model store, so that it outlives a configuration change.
 */
public interface ViewModelSupplier<T> {
    T get(ViewModelStore viewModelStore);
}
