package unnamed;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * A LifecycleHost that also exposes a SavedStateRegistry, which must not be null.
 */
public interface SavedStateOwner extends LifecycleHost {
    /**
     * Returns the {@link SavedStateRegistry} owned by this object.
     *
     * @return The owned {@link SavedStateRegistry}
     */
    @NonNull
    SavedStateRegistry getSavedStateRegistry();
}
