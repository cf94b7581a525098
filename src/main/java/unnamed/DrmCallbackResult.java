/*
 * Wraps the response payload that a DRM callback request returned.
 */
package unnamed;

public final class DrmCallbackResult {
    public final ResponsePayload payload;

    public DrmCallbackResult(ResponsePayload payload) {
        this.payload = payload;
    }
}
