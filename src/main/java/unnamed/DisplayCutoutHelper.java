/*
 * Singleton that exposes the four safe-area insets of a DisplayCutout. Each getter fails fast on a
 * null cutout through a Kotlin null check and otherwise returns the platform value unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.DisplayCutout;

import androidx.annotation.RequiresApi;

/**
 * DisplayCutout exists only from API level 28, so callers must check the SDK version before using
 * this.
 */
@RequiresApi(28)
public final class DisplayCutoutHelper {
    public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

    public final int getBottomInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetBottom();
    }

    public final int getLeftInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetLeft();
    }

    public final int getRightInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetRight();
    }

    public final int getTopInset(DisplayCutout displayCutout) {
        Intrinsics.checkNotNullParameter(displayCutout, "displayCutout");
        return displayCutout.getSafeInsetTop();
    }
}
