package unnamed;

import android.os.Build;

import com.vallenix.android.common.FbAppConfig;

import java.util.HashMap;
import java.util.Map;

/** What the classroom engine is told of the app and the device it runs on. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Map<String, Object> get() {
        Map<String, Object> context = new HashMap<>();
        context.put("app", FbAppConfig.getInstance().getAppName());
        context.put("version", FbAppConfig.getInstance().getAppVersion());
        context.put("os", "android");
        context.put("osVersion", Build.VERSION.RELEASE);
        context.put("device", Build.MODEL);
        context.put("userId", UserManager.getInstance().getUserIdOrZero());
        return context;
    }
}
