/*
 * A callback with no arguments, called when a result is delivered.
 */
package unnamed;

public interface ResultSink {
    void onResult();
}
