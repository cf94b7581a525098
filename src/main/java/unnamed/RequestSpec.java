/*
 * An immutable description of one data request: where to read (uri, method, body, headers), which
 * byte range (position, length), plus a key and flags. buildUpon copies every field into a mutable
 * Builder, so a changed spec can be made from an existing one.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/** One request: httpMethod 2 is POST, any other GET. */
public final class RequestSpec {
    public final Uri uri;
    public final int httpMethod;
    /**
     * The array and the headers map are stored by reference, so later changes to them show through
     * every spec and builder that shares them.
     */
    public final byte[] body;
    public final Map<?, ?> headers;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    public RequestSpec(Uri uri, int httpMethod, byte[] body, Map<?, ?> headers, long position, long length, String key, int flags) {
        this.uri = uri;
        this.httpMethod = httpMethod;
        this.body = body;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        public Uri uri;
        public int httpMethod;
        public byte[] body;
        public Map<?, ?> headers;
        public long position;
        public long length;
        public String key;
        public int flags;

        /**
         * This constructor is package-private, so outside code gets a builder only through
         * buildUpon.
         */
        Builder(RequestSpec spec) {
            uri = spec.uri;
            httpMethod = spec.httpMethod;
            body = spec.body;
            headers = spec.headers;
            position = spec.position;
            length = spec.length;
            key = spec.key;
            flags = spec.flags;
        }
    }
}
