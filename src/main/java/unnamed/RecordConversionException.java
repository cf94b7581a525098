/*
 * Builds its message from the record class's getName and keeps the field error as the cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

// A map that could not be made into a record; the cause tells which field failed.
public class RecordConversionException extends CodedException {
    public RecordConversionException(Class recordClass, Throwable cause) {
        super("Cannot create a record of type " + recordClass.getName(), cause);
    }
}
