package unnamed;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/** Checks a received hot-fix patch and starts applying it: Tinker's default handling. */
public class HotfixPatchListener extends DefaultPatchListener {
    public HotfixPatchListener(Context context) {
        super(context);
    }
}
