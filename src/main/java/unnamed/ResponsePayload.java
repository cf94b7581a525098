/*
 * Response bytes fixed at construction, with a LoadInfo that can be set later.
 */
package unnamed;

public final class ResponsePayload {
    public final byte[] data;
    public LoadInfo loadInfo;

    public ResponsePayload(byte[] data) {
        this.data = data;
    }
}
