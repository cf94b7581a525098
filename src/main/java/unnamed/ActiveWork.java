/*
 * A static, unsynchronized slot for a WorkScope, shared across the process.
 */
package unnamed;

public final class ActiveWork {
    public static WorkScope current;
}
