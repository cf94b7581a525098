/*
 * Each open call runs one HTTP request, after which the response body can be streamed. open
 * configures the connection from a RequestSpec, sends any body, checks the status and returns the
 * content length. read then pulls bytes from the response stream, and close releases only that
 * stream. connection and uri stay set after close, so getUri and getResponseHeaders still answer.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** An HTTP data source: opens a RequestSpec and reads its response body. */
public class UpstreamSource {
    private HttpURLConnection connection;
    private InputStream stream;
    private Uri uri;

    public long open(RequestSpec spec) throws IOException {
        uri = spec.uri;
        connection = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
        // Redirects are not followed, so a 3xx response reaches the status check below and fails
        // it.
        connection.setInstanceFollowRedirects(false);
        // An httpMethod of 2 selects POST; every other value sends GET.
        connection.setRequestMethod(spec.httpMethod == 2 ? "POST" : "GET");
        for (Map.Entry<?, ?> header : spec.headers.entrySet()) {
            // Keys and values pass through String.valueOf, so a null value is sent as the text
            // null.
            connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        if (spec.body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(spec.body);
            }
        }
        int code = connection.getResponseCode();
        // The headers are read before close so the exception can carry them; a 404, for example,
        // throws with code 404 and the server's headers.
        if (code < 200 || code > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            close();
            throw new HttpStatusException(code, headers);
        }
        stream = connection.getInputStream();
        // This is -1 when the server sends no length.
        return connection.getContentLengthLong();
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Needs a successful open first; as with InputStream.read, it returns -1 at the end of the
        // body.
        return stream.read(buffer, offset, length);
    }

    public Uri getUri() {
        return uri;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return connection == null ? Collections.emptyMap() : connection.getHeaderFields();
    }

    public void close() throws IOException {
        // stream is cleared even when close throws, so a second close does nothing.
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
        }
    }
}
