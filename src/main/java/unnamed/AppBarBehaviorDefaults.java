/*
 * Default, static implementations of app-bar behavior callbacks, each taking the BehaviorTarget
 * first. Most are empty, so calling them has no effect; two return values computed from view
 * sizes, and getDefaultValue returns 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBehaviorDefaults {
    /**
     * Worked example: with a parent 1000 px high and a dependency 200 px high, the threshold is
     * -(1000 - 100) = -900, so a child top of -800 gives true and -950 gives false.
     */
    public static boolean isOffsetBeyondHalf(BehaviorTarget behaviorTarget, AppBarLayout child, ViewGroup parent, View dependency) {
        int parentHeight = parent.getHeight();
        int toolbarHeight = dependency.getHeight();
        return child.getTop() > -(parentHeight - (toolbarHeight / 2));
    }

    public static void onAttach(BehaviorTarget behaviorTarget) {}

    public static void onDetach(BehaviorTarget behaviorTarget) {}

    public static void onNestedScroll(BehaviorTarget behaviorTarget, ViewGroup coordinatorLayout, View child, View target) {}

    public static void onStopNestedScroll(BehaviorTarget behaviorTarget) {}

    public static void onLayoutChild(BehaviorTarget behaviorTarget,
            AppBarLayout appBarLayout, ViewGroup parent, View child, boolean goingUp) {}

    /**
     * Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
     */
    public static int computeHalfOffset(BehaviorTarget behaviorTarget, ViewGroup coordinatorLayout, View toolbarLayout, View dependency, int currentOffset) {
        return currentOffset / 2;
    }

    public static void onReset(BehaviorTarget behaviorTarget) {}

    public static int getDefaultValue(BehaviorTarget behaviorTarget) {
        return 0;
    }
}
