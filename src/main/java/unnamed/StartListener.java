/*
 * Declares one callback, onStart, which takes no arguments and returns nothing.
 */
package unnamed;

public interface StartListener {
    void onStart();
}
