/*
 * invoke returns true only for kind 0; any other kind, e.g. 1, returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// The check run before a listener is told; kind 0 always lets it through.
public final class ListenerCheck implements Function0<Boolean> {
    private final int kind;

    public ListenerCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return kind == 0;
    }
}
