package unnamed;

import androidx.annotation.Nullable;

/**
 * onWindowStartingSupportActionMode may return null, as its annotation allows; the started and
 * finished callbacks receive the mode itself.
 */
public interface ActionModeCallback {
    /**
     * Called when a support action mode has been started.
     *
     * @param mode the action mode that has been started
     */
    void onSupportActionModeStarted(l0 mode);

    /**
     * Called when the window is starting a support action mode.
     *
     * @param callback action mode callback used to create the action mode
     * @return action mode that should be used, or null
     */
    @Nullable
    l0 onWindowStartingSupportActionMode(l0.a callback);

    /**
     * Called when a support action mode ends.
     *
     * @param mode that has ended
     */
    void onSupportActionModeFinished(l0 mode);
}
