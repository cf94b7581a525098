/*
 * Creates instances without a normal constructor call, by invoking a stored static method
 * reflectively with the class and the constructor id.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Allocates cls through ObjectStreamClass.newInstance(Class, int), running only the constructor
// with the given id.
public final class SerializationInstantiator implements ObjectConstructor {
    public final Method newInstance;
    public final int constructorId;
    public final Class cls;

    public SerializationInstantiator(AccessibleObject newInstance, int constructorId, Class cls) {
        // Throws ClassCastException when the given object is not a Method.
        this.newInstance = (Method) newInstance;
        this.constructorId = constructorId;
        this.cls = cls;
    }

    @Override
    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        // The receiver is null because the method is static; exceptions it throws come back
        // wrapped in InvocationTargetException.
        return newInstance.invoke(null, cls, constructorId);
    }
}
