/*
 * Listener with a single release callback.
 */
package unnamed;

public interface DispatchListener {
    void release();
}
