/*
 * Declares setters for a check mark's tint: a color state list and a Porter-Duff blending mode,
 * both of which accept null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Interface for programmatic setting of check mark tinting.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface CheckMarkTintable {
    void setSupportCheckMarkTintList(@Nullable ColorStateList tintList);

    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode tintMode);
}
