/*
 * Rethrows the exception a FailedResult carries, and returns quietly for any other value.
 */
package unnamed;

public final class ResultChecks {
    // Throws the failure a value holds, checked or not.
    public static void throwOnFailure(Object value) {
        if (value instanceof FailedResult) {
            ResultChecks.<RuntimeException>sneakyThrow(((FailedResult) value).exception);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception leaves without being declared.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
