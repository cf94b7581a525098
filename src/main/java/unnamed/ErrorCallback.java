/*
 * Receives the SelectorLaunchException when launching a selector fails.
 */
package unnamed;

public interface ErrorCallback {
    void onError(SelectorLaunchException error);
}
