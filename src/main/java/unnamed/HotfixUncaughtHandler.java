package unnamed;

import com.tencent.tinker.loader.TinkerUncaughtHandler;

/**
 * The hot-fix crash handler: Tinker's own, for the application that TinkerManager installed Tinker
 * for. It writes the crash to the patch's crash file, then hands it on to the handler before it.
 */
public class HotfixUncaughtHandler extends TinkerUncaughtHandler {
    public HotfixUncaughtHandler() {
        super(TinkerManager.getSingleton().getApplicationLike().getApplication());
    }
}
