package unnamed;

/** The owner of a CountedEntry. */
public interface CountedOwner {
    int getCount();
}
