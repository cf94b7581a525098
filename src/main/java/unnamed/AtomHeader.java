/*
 * Returns the top byte of a 32-bit word: 0x01000005 gives 1.
 */
package unnamed;

public final class AtomHeader {
    public static int parseVersion(int fullAtomInt) {
        return (fullAtomInt >>> 24) & 0xFF;
    }
}
