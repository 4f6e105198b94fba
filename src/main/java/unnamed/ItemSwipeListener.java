package unnamed;

/**
 * A list that lets its items be dragged to another place or swiped away.
 */
public interface ItemSwipeListener {

    /** Moves the item; false refuses the move. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
