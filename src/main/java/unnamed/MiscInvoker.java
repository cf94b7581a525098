/*
 * Returns a small value or runs a side effect chosen by kind: the device product name, the lazily
 * built lookup map, two asset URI prefixes, clearing the shared cache, or cancelling the current
 * work job. Side-effect cases return Unit.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscInvoker implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Build.PRODUCT;
            case 1:
                // Entries and count are reset under the same lock so they change together.
                synchronized (SharedCache.lock) {
                    SharedCache.entries.clear();
                    SharedCache.count = 0;
                }
                break;
            case 2:
                return LookupTables.lazyMap.getValue();
            case 3:
                return "asset:///";
            case 4:
                return "asset://";
            case 5:
                throw null;
            default:
                // Does nothing when no scope is active or the scope has no job.
                WorkScope scope = ActiveWork.current;
                if (scope != null) {
                    WorkJob job = scope.job();
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public MiscInvoker(int kind) {
        this.kind = kind;
    }

    /**
     * The owner is not kept, and this form always has kind 5.
     */
    public MiscInvoker(WorkOwner owner) {
        this.kind = 5;
    }
}
