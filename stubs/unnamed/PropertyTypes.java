// Stand-in for the record runtime's shared property types.
package unnamed;

public final class PropertyTypes {
    public static final PropertyType STRING = new PropertyType(String.class, false);
    public static final PropertyType NULLABLE_STRING = new PropertyType(String.class, true);
    public static final PropertyType NULLABLE_BOOLEAN = new PropertyType(Boolean.class, true);
}
