/*
 * Three final references set by the constructor; none is checked for null, and all are shared
 * rather than copied.
 */
package unnamed;

// How a map entry is written: the wire types of its key and value, and the registry for extensions.
public final class LogFormat {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Registry registry;

    public LogFormat(FieldType keyType, FieldType valueType, Registry registry) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.registry = registry;
    }
}
