package unnamed;

/** A key object that escapes its own text when an EscapePolicy asks it to. */
public interface EscapableObject {

    void escape();
}
