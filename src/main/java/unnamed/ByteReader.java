/*
 * Reads big-endian integers and byte runs from an array, advancing a cursor. limit starts at the
 * array length, and within this class only bytesLeft reads it.
 */
package unnamed;

/** Reads big-endian values from a byte array. */
public final class ByteReader {
    private final byte[] data;
    public int limit;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readInt() {
        // Each byte is masked to 0..255 before shifting, so the bytes 00 00 01 02 read as 258.
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    public long readLong() {
        // Masking the low word stops its sign bit from filling the high 32 bits.
        return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + (value & 0xFFFFFFFFL));
        }
        return value;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
