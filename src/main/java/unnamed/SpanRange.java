/*
 * Holds a span's start and end along with an offset and length, and derives endOffset from the
 * last two.
 */
package unnamed;

public final class SpanRange {
    public final int start;
    public final int end;
    public final int length;
    public final int offset;
    public final int endOffset;

    /**
     * The argument order (start, offset, length, end) differs from the field order, so callers
     * must pass offset before length.
     */
    public SpanRange(int start, int offset, int length, int end) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.length = length;
        // Derived rather than passed in. For example, offset 4 and length 3 give endOffset 7. end
        // is stored as given and is not checked against the others.
        endOffset = offset + length;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }
}
