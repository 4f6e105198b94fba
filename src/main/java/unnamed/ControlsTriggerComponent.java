/*
 * On each orientation change, calls showControls.get() and drops the Boolean it returns. The call
 * is made only for what the provider does when asked. The activity, episode and bars it is given
 * are stored as fields and used nowhere else in this class.
 */
package unnamed;

import android.view.ViewGroup;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;

/** Shows the play controls again whenever the page turns, so the user sees where they now are. */
public class ControlsTriggerComponent implements ChatTabLifecycle {
    public final FbActivity activity;
    public final Episode episode;
    public final ViewGroup topBar;
    public final ViewGroup overlay;
    public final ValueProvider<Boolean> showControls;

    public ControlsTriggerComponent(FbActivity activity, Episode episode, ViewGroup topBar, ViewGroup overlay,
                                    ValueProvider<Boolean> showControls) {
        this.activity = activity;
        this.episode = episode;
        this.topBar = topBar;
        this.overlay = overlay;
        this.showControls = showControls;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The value is ignored; only the call matters.
        showControls.get();
    }
}
