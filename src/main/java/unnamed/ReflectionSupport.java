/*
 * Hands back a property reference as a KProperty, which it already is; factory is the shared
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public KProperty property(PropertyReference1Impl reference) {
        return reference;
    }
}
