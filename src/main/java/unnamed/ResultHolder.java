/*
 * Interface for any object that can hand back a HandlerResult through getResult.
 */
package unnamed;

public interface ResultHolder {
    HandlerResult getResult();
}
