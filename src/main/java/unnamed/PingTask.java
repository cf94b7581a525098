/*
 * Sends a keep-alive ping on a connection and records it in the connection's shared PingState. A
 * new ping is not counted while an earlier one still lacks its pong.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends AsyncTimeout {
    public final Connection connection;

    public PingTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void runOnce() {
        // The opcode is written before the state check, so it goes out even when the method then
        // returns early.
        this.connection.writeOpcode(9);
        PingState pingState = this.connection.state;
        synchronized (pingState) {
            long pongsReceived = pingState.pongsReceived;
            long pingsSent = pingState.pingsSent;
            // A ping is already awaiting its pong.
            if (pongsReceived < pingsSent) {
                return;
            }
            // With 3 sent and 3 received the count becomes 4, and the pong deadline is set one
            // second after now. The follow-up task is scheduled outside the lock with no delay.
            pingState.pingsSent = pingsSent + 1L;
            pingState.pongDeadlineNanos = System.nanoTime() + 1000000000L;
        }
        String name = StringBuilders.appendAndBuild(new StringBuilder(), pingState.name, " ping");
        pingState.scheduler.schedule(new NamedRunnable(name, pingState, 1), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
