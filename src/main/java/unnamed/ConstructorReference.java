/*
 * Built from one reflected constructor, it looks up the matching default-arguments twin and marks
 * each parameter as optional or required using Kotlin reflection. callWithDefaults then creates an
 * instance through that twin with every parameter defaulted. It needs withDefaults to be non-null
 * and throws NullPointerException when no twin was found.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.ReflectJvmMapping;

// A constructor and its parameters. Kotlin compiles a constructor with default values into a
// second one that also takes a mask of the defaulted parameters and a marker. Which parameters have
// a default, and so are optional, only Kotlin's metadata tells; a Java constructor has none.
public final class ConstructorReference {
    public final Constructor withDefaults;
    public final ArrayList<ParameterReference> parameters = new ArrayList<>();

    public ConstructorReference(Constructor constructor) {
        Class[] types = constructor.getParameterTypes();
        // Uses the same types plus two trailing slots: for a constructor (String, int), the twin
        // is looked up as (String, int, int, DefaultConstructorMarker).
        Class[] defaultsTypes = Arrays.copyOf(types, types.length + 2);
        defaultsTypes[types.length] = int.class;
        defaultsTypes[types.length + 1] = DefaultConstructorMarker.class;
        Constructor found = null;
        try {
            // When no such constructor exists, withDefaults stays null.
            found = constructor.getDeclaringClass().getDeclaredConstructor(defaultsTypes);
        } catch (NoSuchMethodException e) {
        }
        withDefaults = found;
        KFunction function = ReflectJvmMapping.getKotlinFunction(constructor);
        // A constructor with no Kotlin function gives an empty list, so every parameter counts as
        // required.
        List<KParameter> kotlinParameters = function != null ? function.getParameters() : List.of();
        for (int i = 0; i < types.length; i++) {
            // Parameters are matched by position, and any index past the end of the Kotlin list
            // counts as required.
            parameters.add(new ParameterReference(i < kotlinParameters.size() && kotlinParameters.get(i).isOptional()));
        }
    }

    public List<ParameterReference> getParameters() {
        return parameters;
    }

    // Every mask bit set, so each parameter takes its default; the values passed are placeholders.
    public Object callWithDefaults() throws InstantiationException, IllegalAccessException, InvocationTargetException {
        Class[] types = withDefaults.getParameterTypes();
        Object[] args = new Object[types.length];
        // Skips the mask and marker slots. Primitive slots get their zero value, read from a fresh
        // one-element array, because null cannot be passed for them.
        for (int i = 0; i < types.length - 2; i++) {
            args[i] = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        }
        // The last slot, the marker, stays null.
        args[types.length - 2] = -1;
        // setAccessible lets the call reach a twin that is not public.
        withDefaults.setAccessible(true);
        return withDefaults.newInstance(args);
    }
}
