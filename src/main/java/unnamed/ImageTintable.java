package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Image tinting support for views.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ImageTintable {
    /**
     * Applies a tint to the image drawable.
     *
     * @param tintList the tint to apply, may be {@code null}
     */
    void setSupportImageTintList(@Nullable ColorStateList tintList);

    /**
     * Returns the tint applied to the image drawable, if any.
     *
     * @return the tint applied to the image drawable
     */
    @Nullable
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by
     * {@link #setSupportImageTintList(ColorStateList)} to the image
     * drawable.
     *
     * @param tintMode the blending mode used to apply the tint, may be
     *                 {@code null}
     */
    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * Returns the blending mode used to apply the tint to the image
     * drawable, if specified.
     *
     * @return the blending mode used to apply the tint to the image
     * drawable
     */
    @Nullable
    PorterDuff.Mode getSupportImageTintMode();
}
