/*
 * A Function0 that produces a type for a ClassHandle when invoked. Kind 0 looks one up in the
 * descriptor's scope and falls back to FallbackTypes if the lookup finds nothing, and any other
 * kind builds one with TypeBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int kind;
    public final ClassHandle owner;

    public DeferredValue(ClassHandle owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ResolvedType result;
        ContainerHandle containerHandle = this.owner;
        switch (this.kind) {
            case 0:
                result = containerHandle.descriptor().scope().lookup();
                // A null lookup result is replaced by the fallback and never returned.
                if (result == null) {
                    return FallbackTypes.create(containerHandle.descriptor().scope(), MultiHelper.shared);
                }
                break;
            default:
                return TypeBuilder.build(containerHandle, false);
        }
        return result;
    }
}
