/*
 * A suspending call that takes one argument and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOperation {
    Object run(Object arg, Continuation continuation);
}
