package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models kept in an owner's store, made with the owner's default factory.
 */
public class ViewModelFactory extends ViewModelProvider {

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner, @NonNull ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
