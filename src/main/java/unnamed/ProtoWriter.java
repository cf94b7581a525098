/*
 * Collects protobuf fields in an in-memory buffer, each as a varint tag followed by a varint or by
 * length-prefixed bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Writes protobuf wire format; fields holding their default value are left out. */
public final class ProtoWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * The tag is field << 3 with wire type 0, so field 2 with value 1 writes 0x10 0x01; a negative
     * value sign-extends to a long and takes ten bytes.
     */
    public void writeInt(int field, int value) {
        if (value != 0) {
            writeVarint(field << 3);
            writeVarint(value);
        }
    }

    /**
     * value must not be null; wire type 2 marks bytes that follow a length, and the length counts
     * UTF-8 bytes, not characters.
     */
    public void writeString(int field, String value) {
        if (!value.isEmpty()) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            writeVarint(field << 3 | 2);
            writeVarint(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    /**
     * Emits seven bits at a time, lowest first, with the high bit set on every byte but the last;
     * 300 becomes 0xAC 0x02.
     */
    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
