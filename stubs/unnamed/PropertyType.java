// Stand-in for the record runtime's property type: a class, nullable or not.
package unnamed;

public class PropertyType {
    public final Class<?> type;
    public final boolean nullable;

    public PropertyType(Class<?> type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
