package unnamed;

/** One stream of a multiplexed connection; writeOpcode closes it with an error code. */
public final class Connection {
    public final PingState state;
    public int errorCode;

    public Connection(PingState state) {
        this.state = state;
    }

    public synchronized void writeOpcode(int code) {
        if (errorCode == 0) {
            errorCode = code;
        }
    }
}
