/*
 * newInstance chooses by kind and casts target to the type that kind needs, so a mismatched target
 * throws ClassCastException; kind 6 needs a constructor taking no parameters. Any kind other than
 * 5, 6 or 7 throws UnsupportedOperationException naming the target, and exceptions from the
 * constructor or nested factory propagate.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// Kind 6 calls a no-argument Constructor, 7 a ConstructorReference with every parameter defaulted,
// 5 another ObjectConstructor, and 17 holds a class that cannot be allocated.
public final class Instantiator implements ObjectConstructor {
    public final int kind;
    public final Object target;

    public Instantiator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object newInstance() throws InstantiationException, IllegalAccessException, InvocationTargetException {
        switch (kind) {
            case 6:
                return ((Constructor) target).newInstance();
            case 7:
                return ((ConstructorReference) target).callWithDefaults();
            case 5:
                return ((ObjectConstructor) target).newInstance();
            default:
                throw new UnsupportedOperationException("Cannot allocate " + target);
        }
    }
}
