package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

/** Hears how applying a hot-fix patch went: Tinker's default handling. */
public class HotfixPatchReporter extends DefaultPatchReporter {
    public HotfixPatchReporter(Context context) {
        super(context);
    }
}
