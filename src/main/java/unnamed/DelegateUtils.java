/*
 * Property-delegate getter that reads the LazySoftValue's value for any property.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class DelegateUtils {
    public static Object getValue(LazySoftValue holder, KProperty property) {
        return holder.getValue();
    }
}
