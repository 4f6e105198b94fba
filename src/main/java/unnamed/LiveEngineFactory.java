package unnamed;

import android.content.Context;

import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.truman.engine.ReplayEngine;

/** Holds the classroom engine of the live class the user is in, if any; one live class at a time. */
public final class LiveEngineFactory {
    private static final LiveEngineFactory INSTANCE = new LiveEngineFactory();

    public LiveEngine liveEngine;

    public static LiveEngineFactory getInstance() {
        return INSTANCE;
    }

    public LiveEngine getLiveEngine() {
        return liveEngine;
    }

    /** True while a live class's engine is open. */
    public boolean isLiving() {
        return liveEngine != null && !liveEngine.isRelease();
    }

    public boolean inBackground;

    /** A live engine for a new room; it is the one live class from now on. */
    public LiveEngine createEngine(Context context, String appId, String appVersion, int userId, String appContext) {
        if (liveEngine != null && !liveEngine.isRelease()) {
            liveEngine.release();
        }
        liveEngine = new LiveEngine();
        return liveEngine;
    }

    /** Whether the live page is behind another screen. */
    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    /** A replay engine for the episode of the params. */
    public ReplayEngine createReplayEngine(Context context, String appName, String appVersion, int userId,
                                           ReplayEngineParams params) {
        return new ReplayEngine(params.episodeMeta != null ? params.episodeMeta.getDuration() : 0);
    }
}
