/*
 * Called with the key of an entry when it is disposed.
 */
package unnamed;

public interface DisposeCallback {
    void onDispose(Object key);
}
