/*
 * Holds three Segment values taken from the first three elements of an array.
 */
package unnamed;

public final class Triple {
    public final Segment first;
    public final Segment second;
    public final Segment third;

    /**
     * An array with fewer than three elements throws ArrayIndexOutOfBoundsException. Elements
     * after index 2 are ignored.
     */
    public Triple(Segment[] segments) {
        first = segments[0];
        second = segments[1];
        third = segments[2];
    }

    public Segment getFirst() {
        return first;
    }

    public Segment getSecond() {
        return second;
    }

    public Segment getThird() {
        return third;
    }
}
