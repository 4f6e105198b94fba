package unnamed;

/** A tab view that shows whether it is selected. */
public interface SelectableTab {
    void setTabSelected(boolean selected);
}
