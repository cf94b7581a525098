/*
 * A mutable boolean flag that marks something as pending.
 */
package unnamed;

public class PendingFlag {
    public boolean pending;
}
