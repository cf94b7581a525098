/*
 * Adapts a StatsSource to InputStream: the first read opens the spec, later reads pass straight
 * through, and close closes the source once.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Opens the spec on the source at the first read and streams its data. */
public final class SpecInputStream extends InputStream {
    private final StatsSource source;
    private final RequestSpec spec;
    private boolean opened;
    private boolean closed;

    public SpecInputStream(StatsSource source, RequestSpec spec) {
        this.source = source;
        this.spec = spec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masking with 0xFF turns the byte -1 into 255, so only end of stream yields -1.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            // If open throws, opened stays false and the next read tries to open again.
            source.open(spec);
            opened = true;
        }
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            source.close();
            closed = true;
        }
    }
}
