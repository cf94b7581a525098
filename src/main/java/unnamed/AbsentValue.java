/*
 * A stateless OptionalValue subtype, used through its shared INSTANCE.
 */
package unnamed;

public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();
}
