// Stand-in for the record runtime's descriptor of a record class; only its properties are read.
package unnamed;

public class RecordDescriptor {
    public final PropertyDescriptor[] properties;

    public RecordDescriptor(Class<?> type, AnnotationRecord[] annotations, PropertyDescriptor[] properties, MemberStub[] members) {
        this.properties = properties;
    }
}
