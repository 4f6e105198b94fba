package unnamed;

/** An item that a wheel picker shows by its label. */
public interface LabelItem {
    String getLabel();
}
