// Stand-in for the record runtime's generated accessor: reads and writes a property by its index.
package unnamed;

public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int index);

    void __pika$PropertySet(Object instance, int index, Object value);
}
