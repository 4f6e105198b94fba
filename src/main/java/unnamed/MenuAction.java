package unnamed;

/**
 * An action of a screen's menu, shown only while it is visible.
 */
public interface MenuAction {
    void execute();

    boolean isVisible();
}
