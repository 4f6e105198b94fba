package unnamed;

/**
 * Hears the choices made on a matching question's panels.
 */
public interface MatchAnswerListener {

    /** The match slot matchIndex of the material at position is picked. */
    void onSelect(int position, int matchIndex);
}
