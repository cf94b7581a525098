/*
 * Fields are final and assigned once; the spec, Uri and header map are held by reference, so later
 * changes to that map show here. The constructor checks nothing, so any reference may be null.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** What one load did: its spec, the Uri and headers answered, its timing and its size. */
public final class LoadInfo {
    public final RequestSpec spec;
    public final Uri uri;
    public final Map<?, ?> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final int bytesLoaded;

    public LoadInfo(RequestSpec spec, Uri uri, Map<?, ?> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, int bytesLoaded) {
        this.spec = spec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
