/*
 * Wraps a Java class and, at construction, builds one ConstructorReference for each declared
 * constructor that is not synthetic, so compiler-made constructors stay out of the list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

// A class with its declared constructors, as the record layer looks at it.
public final class ClassReference {
    public final Class javaClass;
    public final ArrayList<ConstructorReference> constructors = new ArrayList<>();

    public ClassReference(Class javaClass) {
        this.javaClass = javaClass;
        // getDeclaredConstructors includes private constructors, in no guaranteed order.
        for (Constructor constructor : javaClass.getDeclaredConstructors()) {
            if (!constructor.isSynthetic()) {
                constructors.add(new ConstructorReference(constructor));
            }
        }
    }

    public List<ConstructorReference> constructors() {
        return constructors;
    }
}
