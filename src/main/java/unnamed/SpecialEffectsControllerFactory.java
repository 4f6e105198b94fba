package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.SpecialEffectsController;

/**
 * Constructs a {@link SpecialEffectsController} for the given container.
 */
public interface SpecialEffectsControllerFactory {
    /**
     * Implementations must return a non-null controller for every container they are given.
     */
    @NonNull
    SpecialEffectsController createController(@NonNull ViewGroup container);
}
