/*
 * Counts the cleared slots in one semaphore segment, and unlinks the segment once that count
 * reaches its slot count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;

// A segment of a semaphore's waiter queue; it leaves the chain once every slot is cleared.
public abstract class SemaphoreSegmentBase extends ChainSegment {
    public final AtomicInteger cleared;

    public SemaphoreSegmentBase(long id, SemaphoreSegment prev, int removedSlots) {
        super(id, prev);
        // Slots already removed when the segment is made count as cleared from the start.
        cleared = new AtomicInteger(removedSlots);
    }

    public abstract int numberOfSlots();

    public abstract void clearSlot(int index, Continuation continuation);

    public void onSlotCleared() {
        // Testing for equality fires remove exactly once. With 16 slots and 0 removed, the 16th
        // call unlinks the segment, and later calls only overshoot.
        if (cleared.incrementAndGet() == numberOfSlots()) {
            remove();
        }
    }
}
