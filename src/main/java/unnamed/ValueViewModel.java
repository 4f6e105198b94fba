/*
 * Holds a single value of any type in a ViewModel, fetched by key from a given ViewModelStore so
 * that the value lasts as long as that store.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.annotation.NonNull;

public class ValueViewModel<DataType> extends ViewModel {

    public DataType value;

    /**
     * A stored null reads the same as no value.
     */
    public boolean hasValue() {
        return value != null;
    }

    public DataType getValue() {
        return value;
    }

    public void setValue(DataType value) {
        this.value = value;
    }

    /**
     * The factory runs only when the store has no model under this key, so repeated calls with the
     * same key return the same instance. DataType is not checked, so callers must use one type per
     * key.
     */
    public static <DataType> ValueViewModel<DataType> of(ViewModelStore viewModelStore, String key) {
        ViewModelProvider viewModelFactory = new ViewModelProvider(viewModelStore, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ValueViewModel<DataType>();
            }
        });
        return viewModelFactory.get(key, ValueViewModel.class);
    }
}
