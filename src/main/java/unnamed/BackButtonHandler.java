/*
 * Lets a caller fall back to the activity's default back behavior.
 */
package unnamed;

public interface BackButtonHandler {
    void invokeDefaultOnBackPressed();
}
