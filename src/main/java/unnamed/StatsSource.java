/*
 * Passes open, read and close to an upstream source, while keeping the latest Uri, the latest
 * response headers and a running byte count.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/** Wraps a source and records the last Uri, the last response headers and the bytes read. */
public final class StatsSource {
    public final UpstreamSource inner;
    public Uri lastUri = Uri.EMPTY;
    public Map<?, ?> lastHeaders = Collections.emptyMap();
    public long bytesRead;

    public StatsSource(UpstreamSource inner) {
        this.inner = inner;
    }

    public long open(RequestSpec spec) throws IOException {
        lastUri = spec.uri;
        lastHeaders = Collections.emptyMap();
        // The finally block runs even when open throws, so the redirected Uri and the headers are
        // kept for failed opens too.
        try {
            return inner.open(spec);
        } finally {
            if (inner.getUri() != null) {
                lastUri = inner.getUri();
            }
            lastHeaders = inner.getResponseHeaders();
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = inner.read(buffer, offset, length);
        // -1 means end of input and is not counted: reads of 100, 50 and -1 add 150.
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    public void close() throws IOException {
        inner.close();
    }
}
