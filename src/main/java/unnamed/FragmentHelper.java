package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Shows a fragment over a screen's container. */
public class FragmentHelper {

    /** Adds the fragment to the container, coming in with the animation when one is given (not 0). */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, int enterAnim, boolean addToBackStack) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (enterAnim != 0) {
            transaction.setCustomAnimations(enterAnim, 0, 0, 0);
        }
        transaction.add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }
}
