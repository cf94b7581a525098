/*
 * Keeps a reflected Field for use through the FieldWrapper type.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A Field wrapper; the flag is not kept.
 */
public class FieldHolder implements FieldWrapper {
    public final Field field;

    public FieldHolder(Field field, boolean protect) {
        this.field = field;
    }
}
