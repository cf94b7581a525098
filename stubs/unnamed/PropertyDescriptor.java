// Stand-in for the record runtime's property: its name, visibility, annotations, type, and the
// index its accessor knows it by.
package unnamed;

public class PropertyDescriptor {
    public final String name;
    public final PropertyVisibility visibility;
    public final AnnotationRecord[] annotations;
    public final PropertyType type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, PropertyVisibility visibility, AnnotationRecord[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
