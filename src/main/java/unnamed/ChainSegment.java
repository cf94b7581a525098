/*
 * Forms a doubly linked chain. next is set once by compare-and-set, and remove marks a segment and
 * unlinks it when it has both a predecessor and a successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A segment of a linked chain; its next link is null, the next segment or MediaUtil.CLOSED. */
public class ChainSegment {
    public final long id;
    private final AtomicReference<Object> next = new AtomicReference<>();
    private volatile ChainSegment prev;
    private volatile boolean removed;

    public ChainSegment(long id, ChainSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    public boolean isRemoved() {
        return removed;
    }

    public Object getNextOrClosed() {
        return next.get();
    }

    public boolean trySetNext(Object segment) {
        // Succeeds only while next is still null, so a link or CLOSED, once set, stays.
        return next.compareAndSet(null, segment);
    }

    public void remove() {
        removed = true;
        // The tail stays linked until it has a successor.
        if (next.get() instanceof ChainSegment && prev != null) {
            ChainSegment following = (ChainSegment) next.get();
            // For A, B, C, removing B points A at C and C back at A.
            prev.next.set(following);
            following.prev = prev;
        }
    }
}
