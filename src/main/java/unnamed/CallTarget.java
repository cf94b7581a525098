/*
 * Calls a target reflectively with the given arguments, passing reflection exceptions through.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface CallTarget {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
