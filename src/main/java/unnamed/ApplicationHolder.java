/*
 * Keeps the running Application in one static field that set fills; the four getters all return
 * that same object, and each returns null until set has been called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The running application, set by the application at start.
 */
public class ApplicationHolder {
    public static Application application;

    public static void set(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApp() {
        return application;
    }

    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
