/*
 * Empty lifecycle callbacks that take the observer and its owner, for an observer's default
 * methods to call. None of them reads or changes anything, so calling them in any order has no
 * effect.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** The do-nothing lifecycle callbacks an observer passes on to. */
public final class DefaultLifecycleImpls {

    private DefaultLifecycleImpls() {
    }

    public static void onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }

    public static void onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
    }
}
