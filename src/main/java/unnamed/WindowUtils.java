package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;

/**
 * Lays a screen under a transparent status bar, and tells or pads the height the bar takes.
 */
public class WindowUtils {

    public static void setImmersive(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void transparentStatusBar(Window window) {
        setImmersive(window);
    }

    /** Calls back with the status bar's height each time the window's insets change. */
    public static void listenTopInset(Window window, ValueConsumer<Integer> listener) {
        ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), (v, insets) -> {
            listener.accept(insets.getSystemWindowInsetTop());
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
    }

    public static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pads the view's top by the status bar's height, or takes that padding off. */
    public static void fitStatusBar(View view, boolean fit) {
        int top = fit ? getStatusBarHeight(view) : 0;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
