/*
 * A coded Expo exception with a fixed package-manager-not-found message and no cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public final class yb4 extends CodedException {
    public yb4() {
        super("Package manager not found", null);
    }
}
