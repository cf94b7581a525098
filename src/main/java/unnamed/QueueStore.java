package unnamed;

// A container of components, looked up by qualifier and type.
public interface QueueStore {
    Object get(QualifiedKey key);
}
