// Stand-in for expo-modules-core's Exceptions.ReactContextLost: the module's React context is gone.
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class ContextErrors {
    public static void reactContextLost() {
        throw new CodedException("The react context has been lost", null);
    }
}
