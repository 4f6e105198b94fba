/*
 * Lazily created, process-wide holder of a SelectionState and a set of selected integer ids.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SelectionManager {
    public static SelectionManager instance;
    public SelectionState state;
    public Set<Integer> selectedIds;

    public SelectionManager() {
        state = new SelectionState();
        selectedIds = new HashSet<>();
    }

    /**
     * Locks on the class, so concurrent first calls still create only one instance.
     */
    public static SelectionManager getInstance() {
        synchronized (SelectionManager.class) {
            if (instance == null) {
                instance = new SelectionManager();
            }
            return instance;
        }
    }

    /**
     * A set is used, so selecting an id twice keeps one entry, and deselecting an absent id does
     * nothing.
     */
    public void select(int id) {
        selectedIds.add(id);
    }

    public void deselect(int id) {
        selectedIds.remove(id);
    }

    public boolean isSelected(int id) {
        return selectedIds.contains(id);
    }

    public SelectionState getState() {
        return state;
    }
}
