package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * A LifecycleOwner that also exposes a SavedStateRegistry, which must not be null.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * Returns the {@link SavedStateRegistry} owned by this object.
     *
     * @return The owned {@link SavedStateRegistry}
     */
    @NonNull
    SavedStateRegistry getSavedStateRegistry();
}
