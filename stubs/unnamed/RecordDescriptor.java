// Stand-in for the record runtime's descriptor: a record class, its annotations, properties and members.
package unnamed;

public class RecordDescriptor {
    public final Class<?> type;
    public final AnnotationRecord[] annotations;
    public final PropertyDescriptor[] properties;
    public final MemberStub[] members;

    public RecordDescriptor(Class<?> type, AnnotationRecord[] annotations, PropertyDescriptor[] properties, MemberStub[] members) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.members = members;
    }
}
