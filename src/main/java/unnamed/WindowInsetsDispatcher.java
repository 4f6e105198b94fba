/*
 * Shared insets listener that forwards each dispatch to SolutionViewController.applyTopInset and
 * returns the insets unchanged instead of consuming them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public static final WindowInsetsDispatcher INSTANCE = new WindowInsetsDispatcher();

    /**
     * The private constructor leaves INSTANCE as the only instance, which is enough because the
     * listener keeps no state.
     */
    private WindowInsetsDispatcher() {
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        SolutionViewController.applyTopInset(view, insets);
        // Returning the insets as given leaves them to the view's own insets handling.
        return insets;
    }
}
