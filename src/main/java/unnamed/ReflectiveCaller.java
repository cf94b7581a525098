/*
 * Sets up field writers for MemberCallerBase, with a void return and one or two parameter types.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

// Writes a field: the value is the argument, after the receiver when the caller needs one.
public abstract class ReflectiveCaller extends MemberCallerBase {
    public ReflectiveCaller(Field field, boolean isSuperCall, boolean requiresInstance) {
        // With an instance, the arguments are the receiver and then the value, so checkArguments
        // expects two; without one it expects the value alone.
        super(field, void.class, void.class, requiresInstance
                ? new Type[]{field.getDeclaringClass(), field.getGenericType()} : new Type[]{field.getGenericType()});
    }
}
