/*
 * Dagger factory that supplies the screen's FragmentActivity as the ViewModelStoreOwner, so view
 * models made through it live in the activity's store.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The screen keeps the view models of its graph.
 */
public final class ViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
    public final ExerciseActivityContext context;
    public final Provider<FragmentActivity> activity;

    public ViewModelStoreOwnerFactory(ExerciseActivityContext context, Provider<FragmentActivity> activity) {
        this.context = context;
        this.activity = activity;
    }

    public static ViewModelStoreOwnerFactory create(ExerciseActivityContext context, Provider<FragmentActivity> activity) {
        return new ViewModelStoreOwnerFactory(context, activity);
    }

    @Override
    public ViewModelStoreOwner get() {
        // Each call asks the provider anew, so the owner is whatever activity the provider gives
        // at that time.
        return activity.get();
    }
}
