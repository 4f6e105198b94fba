package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

/** What the device's system WebView is: whether it has one, and the version of its package. */
public final class WebViewBridge {
    public static WebViewBridge instance;

    public final Context context;

    public WebViewBridge(Context context) {
        this.context = context;
    }

    public static synchronized WebViewBridge getInstance(Context context) {
        if (instance == null) {
            instance = new WebViewBridge(context.getApplicationContext());
        }
        return instance;
    }

    /** "" when the package is unknown: no WebView, or a system before Android 8. */
    public String getVersionName() {
        PackageInfo info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WebView.getCurrentWebViewPackage() : null;
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }
}
