/*
 * One segment of a linked chain of fixed-size cell arrays whose size comes from SemaphoreKt.f().
 * setCell stores a marker object from SemaphoreKt.c() in a slot, then notifies the base class
 * through onCellSet.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.sync.SemaphoreKt;

public final class SemaphoreSegment extends SegmentBase<SemaphoreSegment> {
    public AtomicReferenceArray segments = new AtomicReferenceArray(SemaphoreKt.f());

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int i) {
        super(id, semaphoreSegment, i);
    }

    @Override
    public int getSegmentSize() {
        return SemaphoreKt.f();
    }

    public final void setCell(int index) {
        SlotMarker marker = SemaphoreKt.c();
        this.segments.set(index, marker);
        // Runs after the marker is stored, so the base class sees the updated slot.
        onCellSet();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + getId() + ", hashCode=" + hashCode() + "]";
    }
}
