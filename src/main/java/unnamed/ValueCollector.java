/*
 * Receives one value per resume call, together with a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object resume(Object value, Continuation continuation);
}
