/*
 * Reports a single int count from whatever implements it.
 */
package unnamed;

public interface Countable {

    int getCount();
}
