/*
 * On API 27 only, clears the WebViewChromiumPrefs shared preferences and deletes the
 * app_webview/GPUCache directory tree. It logs each deletion result and any failure, and rethrows
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Objects;

public final class WebViewCompat {

    public static void applyArm64Workaround() {
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1)) {
            try {
                Context context = ApplicationHolder.getContext();
                context.getSharedPreferences("WebViewChromiumPrefs", Context.MODE_PRIVATE).edit().clear().apply();
                File dirCache = new File(context.getDataDir() + File.separator + "app_webview" + File.separator
                        + "GPUCache");
                deleteFileTree(dirCache);
            } catch (Exception e) {
                InstrumentationHolder.getInstance().log("webview", null,
                        String.format("arm64 WebView compat failed:%s", e.getMessage()));
            }
        }
    }

    public static void deleteFileTree(@NonNull File file) {
        if (file.isDirectory()) {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // requireNonNull throws when listFiles returns null, which the caller's catch logs.
            for (File child : Objects.requireNonNull(file.listFiles())) {
                deleteFileTree(child);
            }
        }
        // The result is only logged. A missing file gives false and processing continues.
        boolean result = file.delete();
        InstrumentationHolder.getInstance().log("webview", null,
                String.format("arm64 WebView compat delete %s %s", file.getPath(), result ? "success" : "failed"));
    }
}
