/*
 * Told that an error happened, with no details passed.
 */
package unnamed;

public interface ErrorSink {
    void onError();
}
