package unnamed;

/**
 * The menu item that a solution screen offers, with the action it runs.
 */
public class MenuActionItem {
    public final MenuAction action;

    public MenuActionItem(MenuAction action) {
        this.action = action;
    }
}
