/*
 * Makes an object by reflectively calling a stored method on a stored receiver, with the stored
 * Class as the method's only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Calls method on receiver with one argument; kind 17 is Unsafe.allocateInstance(class).
public final class MethodInvoker implements ObjectConstructor {
    public final Method method;
    public final Object receiver;
    public final Class argument;

    public MethodInvoker(Method method, Object receiver, Class argument, int kind) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Exceptions the method throws arrive wrapped in InvocationTargetException; a null receiver
     * works only when the method is static.
     */
    @Override
    public Object newInstance() throws IllegalAccessException, InvocationTargetException {
        return method.invoke(receiver, argument);
    }
}
