package unnamed;

import androidx.annotation.NonNull;

/**
 * The factory type of the app's view models that take arguments: it builds one of the asked class
 * with the arguments it holds.
 */
public class ViewModelCreator {

    public interface ViewModelFactory {
        @NonNull
        <T extends BaseViewModel> T create(@NonNull Class<T> clazz);
    }
}
