package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Colours the status bar, with dark icons (the default style, on a light bar) or light ones.
 */
public class StatusBarUtil {

    public static void setColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    public static void useDefaultStyle(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void useCustomStyle(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Window window, int color) {
        setColor(window, color);
    }

    /** Dark icons on a light bar. */
    public static void setLightMode(Window window) {
        useDefaultStyle(window);
    }

    public static void setLightStatusBar(Window window) {
        useDefaultStyle(window);
    }

    public static void setImmersive(Window window) {
        WindowUtils.setImmersive(window);
    }

    /** The screen runs under a transparent status bar. */
    public static void setTranslucent(Window window) {
        WindowUtils.setImmersive(window);
    }

    public static void transparentStatusBar(Window window) {
        WindowUtils.setImmersive(window);
    }

    /** Undoes setTranslucent: the screen starts below the status bar again. */
    public static void resetStatusBar(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }

    /** The screen runs under a transparent status bar, with dark icons. */
    public static void setup(Window window) {
        WindowUtils.setImmersive(window);
        useDefaultStyle(window);
    }
}
