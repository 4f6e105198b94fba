package unnamed;

import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * What a solution screen does by default when it is bound to its activity.
 */
public final class SolutionContractDefaults {

    /** The screen renders into a container that becomes the activity's content. */
    public static void bindActivity(SolutionContract contract, BaseActivity activity) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        contract.loadAndRender(container);
    }
}
