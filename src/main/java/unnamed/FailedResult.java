/*
 * CoroutineLambda wraps a failed resume in this before calling invokeSuspend.
 */
package unnamed;

// A caught failure kept in place of a value.
public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }
}
