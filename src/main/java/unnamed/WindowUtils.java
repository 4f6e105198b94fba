package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

    /** Calls back with the navigation bar's height each time the window's insets change. */
    public static void observeNavigationBarHeight(Window window, ValueConsumer<Integer> listener) {
        ViewCompat.setOnApplyWindowInsetsListener(window.getDecorView(), (v, insets) -> {
            listener.accept(insets.getSystemWindowInsetBottom());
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

    /** Pads the window's content below the status bar. */
    public static void fitStatusBar(Window window) {
        fitStatusBar(window.findViewById(android.R.id.content), true);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
    }

    public static void setTransparentStatusBar(Window window) {
        setImmersive(window);
    }

    /** A transparent bar with dark icons over the screen's own light top. */
    public static void setupStatusBar(Window window) {
        setImmersive(window);
        setLightStatusBar(window);
    }

    /** Hides the status bar; the screen takes the whole window. */
    public static void setFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setLightStatusBar(Window window) {
        setLightStatusBar(window, true);
    }

    /** light: dark icons, for a light bar; else light icons. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A dialog over the whole window, on a clear background, that lays out its own content. */
    public static void setupDialogWindow(Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /** A full screen window: the system bars hide and come back with a swipe. */
    public static void prepareWindow(Window window) {
        ScreenUtils.hideSystemBars(window);
    }

    /** The colour behind the window's content. */
    public static void setWindowColor(Window window, int color) {
        window.getDecorView().setBackgroundColor(color);
    }
}
