/*
 * A failed creation surfaces as one of the three reflective exceptions that newInstance declares.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

// Makes a new instance of the class it was made for.
public interface ObjectConstructor {
    Object newInstance() throws InstantiationException, IllegalAccessException, InvocationTargetException;
}
