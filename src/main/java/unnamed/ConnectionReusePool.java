/*
 * Created from a kind code; the pool carries no fields.
 */
package unnamed;

/** Keeps idle connections for reuse; the kind is not read. */
public final class ConnectionReusePool {
    public ConnectionReusePool(int kind) {
    }
}
