/*
 * Holds one int kind, set once by the constructor.
 */
package unnamed;

public class HandlerVariant {
    public final int kind;

    public HandlerVariant(int kind) {
        this.kind = kind;
    }
}
