package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows and hides fragments in a container, with an optional animation (0 for none). */
public final class FragmentUtils {

    /** Adds the fragment to the container, or shows it when it is already added. */
    public static void add(FragmentManager fm, Fragment fragment, int containerId, int enterAnim, boolean addToBackStack) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (enterAnim != 0) {
            transaction.setCustomAnimations(enterAnim, 0);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void hide(Fragment fragment, int exitAnim) {
        FragmentManager fm = fragment.getParentFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (exitAnim != 0) {
            transaction.setCustomAnimations(0, exitAnim);
        }
        transaction.hide(fragment).commitAllowingStateLoss();
    }

    /** Takes the fragment away, playing the given exit animation. */
    public static void finishWithAnimation(Fragment fragment, int exitAnim) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getParentFragmentManager().beginTransaction()
                .setCustomAnimations(0, exitAnim)
                .remove(fragment)
                .commitAllowingStateLoss();
    }
}
