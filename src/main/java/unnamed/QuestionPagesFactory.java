/*
 * Dagger factory that supplies the FavoriteViewModel held in the owner's ViewModelStore, building
 * it from the key only when that store has none yet.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.Factory;
import java.util.List;
import javax.inject.Provider;

/**
 * The favorite states of the course's questions, kept in the owner's store.
 */
public final class QuestionPagesFactory implements Factory<FavoriteViewModel> {
    public final Provider<String> key;
    public final Provider<List<Long>> questionIds;
    public final Provider<ViewModelStoreOwner> owner;

    public QuestionPagesFactory(Provider<String> key, Provider<List<Long>> questionIds, Provider<ViewModelStoreOwner> owner) {
        this.key = key;
        this.questionIds = questionIds;
        this.owner = owner;
    }

    public static QuestionPagesFactory create(Provider<String> key, Provider<List<Long>> questionIds, Provider<ViewModelStoreOwner> owner) {
        return new QuestionPagesFactory(key, questionIds, owner);
    }

    @Override
    public FavoriteViewModel get() {
        // Both providers are read on every get. The key only matters on the first get for an
        // owner, because later gets return the stored model.
        return new ViewModelProvider(owner.get(), new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds because this factory is only asked for
                // FavoriteViewModel.class.
                return (T) new FavoriteViewModel(key.get());
            }
        }).get(FavoriteViewModel.class);
    }
}
