package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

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
    void onSupportActionModeStarted(ActionMode mode);

    /**
     * Called when the window is starting a support action mode.
     *
     * @param callback action mode callback used to create the action mode
     * @return action mode that should be used, or null
     */
    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);

    /**
     * Called when a support action mode ends.
     *
     * @param mode that has ended
     */
    void onSupportActionModeFinished(ActionMode mode);
}
