// Stand-in for expo-modules-core's Promise: how a module function settles a JavaScript call.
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
