package unnamed;

/** A row that can briefly stand out, as when the page scrolls to it. */
public interface HighlightableViewHolder {
    void highlight();
}
