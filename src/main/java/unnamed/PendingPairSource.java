package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * Reads pending "first!second" entries from the head of a PairStore queue without removing them.
 */
public final class PendingPairSource {
    public static WeakReference instance;
    public PairStore store;

    /**
     * Returns the pair at the head of the queue, or null if the queue is empty
     * or its head is not a "first!second" entry.
     */
    public final synchronized PendingPair getTopPriorityPair() {
        final PairStore store = this.store;
        String entry;
        // Peeks under the queue's own monitor as well as this object's.
        synchronized (store.queue) {
            entry = store.queue.peek();
        }
        PendingPair pair = null;
        if (!TextUtils.isEmpty(entry)) {
            // Limit -1 keeps trailing empties, so "a!" gives two parts; "a!b!c" gives three and
            // yields null.
            final String[] parts = entry.split("!", -1);
            if (parts.length == 2) {
                pair = new PendingPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
