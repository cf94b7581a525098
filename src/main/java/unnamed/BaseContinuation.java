/*
 * Passes arity 0 to CoroutineLambda, and create throws UnsupportedOperationException, so instances
 * are resumed directly rather than built from a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// The continuation of a suspend method: resumed like a suspend lambda, but never created anew.
public abstract class BaseContinuation extends CoroutineLambda {
    public BaseContinuation(Continuation completion) {
        super(0, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException();
    }
}
