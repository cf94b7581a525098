/*
 * Exposes the request context as public final fields for handlers to inspect. It passes the cause
 * to IOException, so getCause returns it. The header map is kept as passed, not copied.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/** A failed DRM callback request, with the first spec, the last Uri, its headers and the bytes read. */
public final class DrmCallbackException extends IOException {
    public final RequestSpec spec;
    public final Uri uri;
    public final Map<?, ?> responseHeaders;
    public final long bytesLoaded;

    public DrmCallbackException(RequestSpec spec, Uri uri, Map<?, ?> responseHeaders, long bytesLoaded, Exception cause) {
        super(cause);
        this.spec = spec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
