/*
 * Copies the array on construction, so later changes by the caller do not reach it; equality and
 * hash follow the byte contents.
 */
package unnamed;

import java.util.Arrays;

/** An unchangeable run of bytes. */
public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
