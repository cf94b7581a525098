/*
 * The kind is fixed by the constructor and read as a public field.
 */
package unnamed;

/**
 * An event told apart by kind.
 */
public class KindedEvent {
    public final int kind;

    public KindedEvent(int kind) {
        this.kind = kind;
    }
}
