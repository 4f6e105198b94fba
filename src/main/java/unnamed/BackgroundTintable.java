/*
 * Contract for a view whose background tint list and tint mode can be read and replaced. Null is
 * accepted as an argument and may be returned for both values.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface BackgroundTintable {
    @Nullable
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintList(@Nullable ColorStateList tint);

    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode);
}
