/*
 * Holds an offset and size range tied to an owner, with a counter that starts at zero; increment
 * adds one without synchronization.
 */
package unnamed;

public final class CountedEntry extends Bounds {
    public int count;

    public final CountedOwner owner;

    public CountedEntry(int offset, int size, CountedOwner owner) {
        super(offset, size);
        this.owner = owner;
    }

    public int getCount() {
        return count;
    }

    public CountedOwner getOwner() {
        return owner;
    }

    public void increment() {
        count++;
    }
}
