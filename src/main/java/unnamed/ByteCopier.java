/*
 * Returns length bytes of a source array, starting at offset.
 */
package unnamed;

public interface ByteCopier {
    byte[] copyBytes(byte[] source, int offset, int length);
}
