/*
 * Bundles a Mapper with two values; nothing here applies the mapper, so callers read the three
 * final fields and map the values themselves.
 */
package unnamed;

/**
 * A mapper and the first and second values it maps.
 */
public final class MappedPair {
    public final Mapper mapper;
    public final Object first;
    public final Object second;

    public MappedPair(Mapper mapper, Object first, Object second) {
        this.mapper = mapper;
        this.first = first;
        this.second = second;
    }

    public interface Mapper {
        Object map(Object value);
    }
}
