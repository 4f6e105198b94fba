/*
 * Resources wrapper that loads drawables through DrawableManager while its Context is still
 * reachable, and falls back to a(id) once the weak reference is cleared. Static flags report
 * whether this path is enabled and whether vector fallback applies.
 */
package unnamed;

import androidx.appcompat.widget.ResourcesWrapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ContextAwareResources extends ResourcesWrapper {

    public static boolean sAppCompatEnabled = false;

    /**
     * Weak, so this wrapper does not keep the Context alive.
     */
    public final WeakReference<Context> contextRef;

    public ContextAwareResources(@NonNull Context context,
                                 @NonNull Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        final Context context = contextRef.get();
        if (context != null) {
            return DrawableManager.getInstance().loadDrawable(context, this, id);
        } else {
            return a(id);
        }
    }

    public static boolean isEnabled() {
        return sAppCompatEnabled;
    }

    public static boolean isVectorFallbackRequired() {
        // True only when enabled and the device API level is 20 or lower.
        return isEnabled() && Build.VERSION.SDK_INT <= 20;
    }
}
