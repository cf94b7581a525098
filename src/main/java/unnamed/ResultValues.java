/*
 * Gives the exception inside a FailedResult, or null for any other value.
 */
package unnamed;

public final class ResultValues {
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof FailedResult ? ((FailedResult) value).exception : null;
    }
}
