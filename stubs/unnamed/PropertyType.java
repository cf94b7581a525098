// Stand-in for the record runtime's property type (a class, nullable or not; neither is read).
package unnamed;

public class PropertyType {
    public PropertyType(Class<?> type, boolean nullable) {
    }
}
