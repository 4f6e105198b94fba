/*
 * Static helpers read orientation, tablet size and display metrics from Resources and its
 * Configuration, and request an orientation for an Activity. They also show or hide the system
 * bars through WindowInsetsControllerCompat, and set a view's visibility, height, margins and
 * parent. Several methods only forward to another under a second name, so both names behave the
 * same.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Screen orientation and size checks, and small view and layout helpers. */
public final class ScreenUtils {

    /** The area mode in which a keynote view shows its large layout. */
    public static final int AREA_MODE_LARGE = 1;

    /** The mode value of night mode (as AppCompatDelegate.MODE_NIGHT_YES). */
    public static final int MODE_NIGHT = 2;

    private ScreenUtils() {
    }

    public static boolean isLandscape(Resources resources) {
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** An orientation of Configuration, or a rotation angle in degrees (90 and 270 are landscape). */
    public static boolean isLandscape(int orientation) {
        // This mixes two scales: Configuration.ORIENTATION_LANDSCAPE, and the angles 90 and 270.
        // The angles 0 and 180, and ORIENTATION_PORTRAIT, give false.
        return orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == 90 || orientation == 270;
    }

    public static boolean isLandscapeConfig(Resources resources) {
        return isLandscape(resources);
    }

    public static boolean isLandscapeMode(Resources resources) {
        return isLandscape(resources);
    }

    public static boolean isPortrait(int orientation) {
        // Only the Configuration constant counts here. A rotation angle such as 0 or 180 does not
        // equal it and gives false.
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isTablet(Resources resources) {
        // smallestScreenWidthDp is the shorter side in dp, so the answer does not change on
        // rotation. A phone 411dp wide gives false, and a tablet 800dp wide gives true.
        return resources.getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPad(Resources resources) {
        return isTablet(resources);
    }

    public static boolean isLargeArea(int areaMode) {
        return areaMode == AREA_MODE_LARGE;
    }

    public static boolean isNightMode(int mode) {
        return mode == MODE_NIGHT;
    }

    public static boolean isValidPage(int pageIndex) {
        return pageIndex >= 0;
    }

    public static int screenWidth() {
        // This reads the system Resources, so it gives the display's width in pixels rather than
        // an Activity's own resources.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(float dp) {
        // This rounds to the nearest pixel. 12dp at density 2.75 is 33.0 and gives 33; 1dp at
        // density 1.5 is 1.5 and rounds to 2.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void lockPortrait(Activity activity) {
        setPortrait(activity);
    }

    public static void lockLandscape(Activity activity) {
        setLandscape(activity);
    }

    public static void hideSystemBars(Window window) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            // Hidden bars come back briefly on a swipe from the screen edge and then hide again by
            // themselves.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    public static void showSystemBars(Window window) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows a hidden view or hides a shown one; returns whether it is now shown. */
    public static boolean toggleView(View view) {
        // isVisible is false for both INVISIBLE and GONE, so an INVISIBLE view is made VISIBLE
        // here.
        boolean visible = !isVisible(view);
        setVisible(view, visible);
        return visible;
    }

    public static View inflate(ViewGroup parent, int layoutId, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static void addView(ViewGroup parent, View child) {
        parent.addView(child);
    }

    public static void addView(ViewGroup parent, View child, int width, int height) {
        parent.addView(child, width, height);
    }

    public static void addChild(ViewGroup parent, View child) {
        parent.addView(child);
    }

    /** Adds a full width, wrap-content child. */
    public static void addToLayout(ViewGroup parent, View child) {
        parent.addView(child, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has not been added yet has no layout params. It then gets MATCH_PARENT width
        // along with the given height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setHeightMode(View view, int height) {
        setHeight(view, height);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params that are not MarginLayoutParams, including null, leave the view unchanged.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }
}
