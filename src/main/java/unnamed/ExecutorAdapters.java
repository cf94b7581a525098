/*
 * Wraps a Java Executor as a coroutine dispatcher that submits each task to that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorAdapters {
    // The executor as a coroutine dispatcher.
    public static Object from(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}
