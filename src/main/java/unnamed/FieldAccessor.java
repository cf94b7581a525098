package unnamed;

import java.lang.reflect.Field;

/**
 * Wraps a {@link Field}.
 */
public final class FieldAccessor extends FieldHolder implements FieldWrapper {

    /**
     * Creates a new <code>FieldAccessor</code>.
     *
     * @param field
     *          The field that this <code>FieldAccessor</code> can access.
     * @param protect
     *          Flag passed on to the base class.
     */
    public FieldAccessor(Field field, boolean protect) {
        // All behaviour comes from FieldHolder; protect is only forwarded to it.
        super(field, protect);
    }
}
