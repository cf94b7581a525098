/*
 * Maps each PrimitiveType ordinal to a fixed case number so switch statements over the enum can
 * branch on stable ints, from BOOLEAN as 1 to DOUBLE as 8. The array is sized from values(). A
 * constant absent at run time raises NoSuchFieldError and is skipped, which leaves its slot, like
 * any unlisted ordinal, at 0.
 */
package unnamed;

public abstract class PrimitiveTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrimitiveType;

    static {
        int[] switchMap = new int[PrimitiveType.values().length];
        try {
            switchMap[PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            switchMap[PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            switchMap[PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$unnamed$PrimitiveType = switchMap;
    }
}
