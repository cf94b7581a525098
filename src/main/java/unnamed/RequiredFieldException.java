/*
 * A coded exception for a missing required value; the message names the field, and no cause is
 * attached.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class RequiredFieldException extends CodedException {
    public RequiredFieldException(String field) {
        super("Value for field '" + field + "' is required", null);
    }
}
