// Stand-in for an expo-device coded error (minified name).
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class ew3 extends CodedException {
    public ew3(String message, Throwable cause) {
        super(message, cause);
    }
}
