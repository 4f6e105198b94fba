/*
 * Static helpers for adjusting a counter, finding the nearest enclosing fragment or activity of a
 * given type, and logging solution actions. findFragment walks parent fragments outward and falls
 * back to the hosting activity through findActivity.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class ComponentUtils {
    /**
     * Adds or subtracts exactly one from the holder's count; the time argument is not read.
     */
    public static void adjustCounter(CounterHolder holder, boolean increase, long time) {
        if (increase) {
            holder.setCount(holder.getCount() + 1);
        } else {
            holder.setCount(holder.getCount() - 1);
        }
    }

    public static <T> T findActivity(Activity activity, Class<T> cls) {
        if (activity == null) {
            return null;
        }
        if (cls.isInstance(activity)) {
            return cls.cast(activity);
        }
        return null;
    }

    public static <T> T findFragment(Fragment fragment, Class<T> cls) {
        // The search starts at the parent, so the fragment itself is never returned even if it is
        // an instance of cls.
        Fragment parentFragment = fragment.getParentFragment();
        while (parentFragment != null) {
            if (cls.isInstance(parentFragment)) {
                return cls.cast(parentFragment);
            }
            parentFragment = parentFragment.getParentFragment();
        }
        // When no parent fragment matches, the activity decides; a null activity or one of another
        // type gives null.
        return findActivity(fragment.getActivity(), cls);
    }

    /** Logs that a solution page asked for its explanation, as text or as video. */
    public static void onSolutionAction(Activity activity, boolean isVideo, long solutionId) {
        Tracker.getInstance().putExtra("solution_id", solutionId)
                .putExtra("video", isVideo)
                .send("solution_action");
    }
}
