/*
 * Pairs a ping state with the opcode the task writes.
 */
package unnamed;

/** The connection a ping task writes to; writeOpcode keeps the first opcode written. */
public final class Connection {
    public final PingState state;
    public int opcode;

    public Connection(PingState state) {
        this.state = state;
    }

    public synchronized void writeOpcode(int code) {
        // Zero marks the slot as empty, so writing zero changes nothing and a later non-zero code
        // still lands.
        if (opcode == 0) {
            opcode = code;
        }
    }
}
