package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models kept in an owner's store (or in a store itself), made with the owner's
 * default factory or the one given.
 */
public class ViewModelFactory extends ViewModelProvider {

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner, @NonNull ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ViewModelFactory(@NonNull ViewModelStore store, @NonNull ViewModelProvider.Factory factory) {
        super(store, factory);
    }
}
