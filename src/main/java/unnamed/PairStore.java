/*
 * Queues pending pair entries as strings in an ArrayDeque, which is not synchronized and refuses
 * null elements.
 */
package unnamed;

import java.util.ArrayDeque;

/** Pending "first!second" entries, oldest first. */
public final class PairStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
