/*
 * Computes the encoded sizes of fields.
 */
package unnamed;

public final class SizeHelper {
    /** A length-delimited field: its tag, its length as a varint, then its data. */
    public static int lengthDelimitedSize(int length, int dataSize, int tagSize) {
        // Example: a 1-byte tag, a length of 300 (a 2-byte varint) and 300 data bytes give 303.
        return tagSize + VarintSizes.ofUInt32(length) + dataSize;
    }
}
