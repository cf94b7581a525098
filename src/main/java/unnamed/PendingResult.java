/*
 * Resumes a waiting coroutine once, with either a value or an error.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

// A suspended call waiting for a store callback; only the first answer counts.
public final class PendingResult {
    public final CancellableContinuation<Object> continuation;

    public PendingResult(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public static void complete(PendingResult result, Object value) {
        // isActive is false once the continuation has resumed or been cancelled, so a late or
        // repeated store callback is dropped instead of resuming twice.
        if (result.continuation.isActive()) {
            result.continuation.resumeWith(value);
        }
    }

    public static void fail(PendingResult result, Throwable error) {
        if (result.continuation.isActive()) {
            // createFailure wraps the error, so resumeWith throws it in the suspended caller.
            result.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
