/*
 * Orders byte arrays lexicographically, treating each byte as unsigned, through a single enum
 * instance.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] left = (byte[]) obj;
        byte[] right = (byte[]) obj2;
        int minLength = Math.min(left.length, right.length);
        for (int i = 0; i < minLength; i++) {
            // Masking makes 0x80 compare as 128, above 0x7f, and differences of values in 0..255
            // cannot overflow.
            int result = (left[i] & 0xff) - (right[i] & 0xff);
            if (result != 0) {
                return result;
            }
        }
        // A prefix sorts first; for example, {1} comes before {1, 0}.
        return left.length - right.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
