/*
 * One fixed-size block of semaphore slots, held in an AtomicReferenceArray of
 * SemaphoreConstants.segmentSize entries. The id, prev and removedSlots values go to the base
 * class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.Continuation;

public final class SemaphoreSegment extends SemaphoreSegmentBase {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int removedSlots) {
        super(id, prev, removedSlots);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
    }

    @Override
    public final int numberOfSlots() {
        return SemaphoreConstants.segmentSize;
    }

    /**
     * The slot is set to cancelledMarker before onSlotCleared is called, so it already reads as
     * cancelled when the base class is notified. The continuation argument is not used.
     */
    @Override
    public final void clearSlot(int index, Continuation continuation) {
        this.slots.set(index, SemaphoreConstants.cancelledMarker);
        onSlotCleared();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
