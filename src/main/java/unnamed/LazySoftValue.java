/*
 * getValue is synchronized, so concurrent readers run the supplier once while the value lives. A
 * supplier that returns null runs again on every call, since null is treated as collected.
 */
package unnamed;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

// Computes its value on first read and keeps it softly, computing it again once it was collected.
public final class LazySoftValue {
    public final Function0 supplier;
    public SoftReference value;

    public LazySoftValue(ValueStorage storage, Function0 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        Object result = value == null ? null : value.get();
        if (result == null) {
            result = supplier.invoke();
            value = new SoftReference(result);
        }
        return result;
    }
}
