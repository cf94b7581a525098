/*
 * An abstract task result: state queries, plus success and failure listeners that run on a chosen
 * executor. The add methods return the task for chaining.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A result that completes later: successful, failed or canceled. */
public abstract class TaskBase {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskBase addSuccessListener(Executor executor, AwaitListener listener);

    public abstract TaskBase addFailureListener(Executor executor, AwaitListener listener);
}
