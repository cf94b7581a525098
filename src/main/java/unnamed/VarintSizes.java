/*
 * Counts varint bytes by shifting out seven bits per byte; for example, 300 needs 2 and every
 * negative value needs 5.
 */
package unnamed;

public final class VarintSizes {
    /** Bytes a value takes as an unsigned 32-bit varint: 1 to 5. */
    public static int ofUInt32(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
