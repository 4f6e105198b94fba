package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The running application, as the served Utils knows it. */
public final class AppContext {

    public static Application get() {
        return Utils.getApp();
    }

    public static Application getApp() {
        return Utils.getApp();
    }
}
