// Stand-in for an Expo module's coded error with a cause.
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class ModuleException extends CodedException {
    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }
}
