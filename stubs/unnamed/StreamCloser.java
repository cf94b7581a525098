// Stand-in for the Kotlin runtime's use { } closing: closes the stream, keeping the first failure.
package unnamed;

import java.io.Closeable;

public final class StreamCloser {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
