// Stand-in for the record runtime's property: its name, and the accessor and index that reach it.
package unnamed;

public class PropertyDescriptor {
    public final String name;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, PropertyVisibility visibility, AnnotationRecord[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.index = index;
        this.accessor = accessor;
    }
}
