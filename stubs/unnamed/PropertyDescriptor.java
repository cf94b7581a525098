// Stand-in for the record runtime's property: name, visibility, annotations, type, accessor index.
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
