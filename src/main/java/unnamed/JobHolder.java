/*
 * STATE can swap owner atomically only because owner is a volatile Object field with that exact
 * name. The mutex starts unlocked, and release hands the owner to unlock, which throws if that
 * owner does not hold the lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// A mutex and its owner; release unlocks it.
public final class JobHolder {
    public static final AtomicReferenceFieldUpdater STATE = AtomicReferenceFieldUpdater.newUpdater(JobHolder.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
