package unnamed;

/** A page that loads its content again when asked, as when its tab is tapped while shown. */
public interface Refreshable {
    void refresh();
}
