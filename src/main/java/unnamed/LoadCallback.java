/*
 * Two argument-less callback methods, onInitialized and onFailed.
 */
package unnamed;

public interface LoadCallback {
    void onInitialized();

    void onFailed();
}
