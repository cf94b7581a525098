/*
 * Coded exception for a value of the wrong type; the message names the field and the cause is
 * kept.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

public class FieldTypeException extends CodedException {
    public FieldTypeException(String field, Throwable cause) {
        super("Cannot set field '" + field + "': the value has the wrong type", cause);
    }
}
