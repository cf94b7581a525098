/*
 * Sends one ping frame on the connection's output stream while the current thread carries the
 * given name, then restores the thread's old name.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes a PING frame (payload 1, 0) to the connection under the thread name given; the kind is not read. */
public final class NamedRunnable implements Runnable {
    private final String name;
    private final PingState state;

    public NamedRunnable(String name, PingState state, int kind) {
        this.name = name;
        this.state = state;
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        String old = thread.getName();
        thread.setName(name);
        try {
            DataOutputStream out = new DataOutputStream(state.sink);
            // The lock on the shared sink keeps this frame's seventeen bytes together when other
            // writers use the same stream; the first writeInt packs the three-byte length and the
            // type byte as the bytes 00 00 08 06.
            synchronized (state.sink) {
                // length 8, type 6 (PING), no flags, stream 0
                out.writeInt(8 << 8 | 6);
                out.writeByte(0);
                out.writeInt(0);
                out.writeInt(1);
                out.writeInt(0);
                out.flush();
            }
        } catch (IOException e) {
            // run cannot throw checked exceptions, so a failed write leaves as
            // UncheckedIOException, after finally has restored the thread name.
            throw new UncheckedIOException(e);
        } finally {
            thread.setName(old);
        }
    }
}
