/*
 * Callback told when an option's selection turns on or off.
 */
package unnamed;

public interface SelectListener {
    void onSelectChanged(boolean selected);
}
