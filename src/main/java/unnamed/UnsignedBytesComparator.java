package unnamed;

import java.util.Comparator;

/**
 * Orders byte arrays by treating each byte as 0..255, so 0xFF sorts after 0x7F. A prefix sorts
 * before any longer array, e.g. {1} before {1, 0}.
 */
public enum UnsignedBytesComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj;
        byte[] bArr2 = (byte[]) obj2;
        int iMin = Math.min(bArr.length, bArr2.length);
        for (int i = 0; i < iMin; i++) {
            int i2 = (bArr[i] & 0xff) - (bArr2[i] & 0xff);
            if (i2 != 0) {
                return i2;
            }
        }
        return bArr.length - bArr2.length;
    }

    @Override
    public final String toString() {
        return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
    }
}
