package unnamed;

import android.view.View;

/** What a video view does by default when the screen should stay on, or may turn off. */
public final class VideoViewDefaults {

    public static void applyKeepScreenOn(View view, boolean keepScreenOn) {
        view.setKeepScreenOn(keepScreenOn);
    }

    private VideoViewDefaults() {
    }
}
