/*
 * Collects nothing: each resume rethrows the stored throwable unchanged, whether checked or not,
 * so an earlier failure surfaces wherever a value is delivered.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingResultHandler implements ValueCollector {
    public final Throwable error;

    public ThrowingResultHandler(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object resume(Object obj, Continuation continuation) {
        // sneakyThrow never returns; the throw keyword only satisfies the compiler.
        throw ThrowingResultHandler.<RuntimeException>sneakyThrow(this.error);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
