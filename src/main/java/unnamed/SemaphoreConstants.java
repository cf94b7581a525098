/*
 * Constants shared by semaphore segments: the slots per segment and the cancelled-waiter marker.
 */
package unnamed;

public final class SemaphoreConstants {
    public static final int segmentSize = 16;
    // Written into the slot of a waiter that was cancelled.
    public static final Object cancelledMarker = new MarkerSymbol(8, "CANCELLED");
}
