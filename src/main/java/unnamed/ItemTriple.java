/*
 * Immutable value holding two Bounds and a CountedOwner, any of which may be null. Its
 * null-tolerant equals and hashCode let it work as a map or set key.
 */
package unnamed;

public final class ItemTriple {
    public final Bounds first;
    public final Bounds second;
    public final CountedOwner third;

    /**
     * The trailing boolean is never read; only the three references are stored.
     */
    public ItemTriple(Bounds first, Bounds second, CountedOwner third,
                       @SuppressWarnings("unused") boolean unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static boolean equalSafe(Object object1, Object object2) {
        if (object1 == null) {
            return object2 == null;
        }
        return object1.equals(object2);
    }

    /**
     * Null hashes to 0, consistent with equalSafe treating two nulls as equal.
     */
    public static int hashSafe(Object object) {
        if (object == null) {
            return 0;
        }
        return object.hashCode();
    }

    public CountedOwner getThird() {
        return this.third;
    }

    public Bounds getFirst() {
        return this.first;
    }

    public Bounds getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemTriple)) {
            return false;
        }
        ItemTriple otherTriple = (ItemTriple) other;

        return equalSafe(this.first, otherTriple.first)
                && equalSafe(this.second, otherTriple.second)
                && equalSafe(this.third, otherTriple.third);
    }

    public boolean isSecondNull() {
        return this.second == null;
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes, so swapping first and second gives the same hash, while equals
        // still tells such triples apart.
        return hashSafe(this.first)
                ^ hashSafe(this.second)
                ^ hashSafe(this.third);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(first);
        sb.append(" , ");
        sb.append(second);
        sb.append(" : ");
        // Prints the count of third rather than third itself, for example "[ a , b : 3 ]".
        sb.append(third==null?"null":third.getCount());
        sb.append(" ]");
        return sb.toString();
    }
}
