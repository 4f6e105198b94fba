package unnamed;

/**
 * An item of a selectable group: it keeps its own selection, may be the only one chosen
 * (exclusive), and says whether it is the same item as another.
 */
public interface Selectable {
    boolean isSelected();

    void setSelected(boolean selected);

    boolean isExclusive();

    boolean equals(Selectable selectable);
}
