package unnamed;

/** How a post card shows its content; PostContentConfig gives the usual values. */
public interface PostContentSettings {
    boolean isExpandable();

    boolean isSimpleMode();

    boolean isHideFrom();
}
