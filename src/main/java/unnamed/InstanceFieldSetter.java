/*
 * Sets a reflected field on the receiver fixed at construction: call checks the argument array,
 * writes its first element into the field and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class InstanceFieldSetter extends ReflectiveCaller implements CallTarget {
    public final Object receiver;

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArguments(args);
        ((Field)this.member).set(this.receiver, ArraysKt.first(args));
        return Unit.INSTANCE;
    }

    public InstanceFieldSetter(Field field, boolean isSuperCall, Object receiver) {
        super(field, isSuperCall, false);
        field.getClass();
        this.receiver = receiver;
    }
}
