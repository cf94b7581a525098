// Stand-in for the record runtime's annotation entry (class, retention flags, arguments; none read).
package unnamed;

public class AnnotationRecord {
    public AnnotationRecord(Class<?> type, int flags, EmptyArguments arguments) {
    }
}
