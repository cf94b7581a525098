// Stand-in for expo-modules-core's Promise (the Expo runtime is not here): how a module function
// settles the call that JavaScript awaits.
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public interface ModulePromise {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);

    default void resolveValue(Object value) {
        resolve(value);
    }

    default void rejectWith(CodedException exception) {
        reject(exception.getCode(), exception.getMessage(), exception.getCause());
    }
}
