package unnamed;

/** Decides when queued calls run. */
public final class CallDispatcher {
}
