/*
 * Lets Java code call the suspend function withContext by passing the continuation itself. The
 * result is the block's value, or COROUTINE_SUSPENDED when the call suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineContexts {
    // withContext with the caller's continuation given explicitly (typed Object so Kotlin calls it
    // as a plain function).
    public static Object runWithContext(CoroutineContext context, Function2 block, Object continuation) {
        // The cast throws ClassCastException unless a Continuation is passed.
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
