package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view models kept in an owner's store, made with the given factory or the owner's
 * default one.
 */
public class ViewModelFactory extends ViewModelProvider {

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner) {
        super(owner);
    }

    public ViewModelFactory(@NonNull ViewModelStoreOwner owner, @NonNull Factory factory) {
        super(owner, factory);
    }
}
