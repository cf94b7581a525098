/*
 * EMPTY is one shared instance built with isMutable false, while create returns a new mutable
 * instance to each caller. equals and hashCode read only the first count tags and values. Spare
 * slots past count therefore never change either result: the hash trims both arrays to count
 * before hashing them.
 */
package unnamed;

import java.util.Arrays;

/** Fields a message read but does not know: parallel tags and values, count of them in use. */
public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(false);
    public boolean isMutable;
    public int memoizedSize = -1;
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];

    private UnknownFields(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        return count == other.count && Arrays.equals(tags, 0, count, other.tags, 0, count)
                && Arrays.equals(values, 0, count, other.values, 0, count);
    }

    @Override
    public int hashCode() {
        return (527 + count) * 31 + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31 + Arrays.hashCode(Arrays.copyOf(values, count));
    }
}
