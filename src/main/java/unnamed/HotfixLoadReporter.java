package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/** Hears how loading a hot-fix patch went: Tinker's default handling. */
public class HotfixLoadReporter extends DefaultLoadReporter {
    public HotfixLoadReporter(Context context) {
        super(context);
    }
}
