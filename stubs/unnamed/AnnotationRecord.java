// Stand-in for the record runtime's annotation: its class, retention flags and arguments.
package unnamed;

public class AnnotationRecord {
    public final Class<?> type;
    public final int flags;
    public final EmptyArguments arguments;

    public AnnotationRecord(Class<?> type, int flags, EmptyArguments arguments) {
        this.type = type;
        this.flags = flags;
        this.arguments = arguments;
    }
}
