/*
 * Two no-argument hooks, onBegin and onEnd; no call order is enforced here.
 */
package unnamed;

public interface Callback {
    void onBegin();

    void onEnd();
}
