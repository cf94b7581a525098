/*
 * Holds an immutable width and height with value equality, plus a shared DEFAULT instance and two
 * short key strings.
 */
package unnamed;

/**
 * Width and height pair.
 */
public final class Dimensions {
    public static final Dimensions DEFAULT;
    public static final String KEY_WIDTH;
    public static final String KEY_HEIGHT;
    public final int width;
    public final int height;
    
    static {
        final DimensionsSpec spec = new DimensionsSpec(25);
        DEFAULT = new Dimensions(spec);
        // Base-36 rendering of 1 and 2 gives the keys "1" and "2".
        KEY_WIDTH = Integer.toString(1, 36);
        KEY_HEIGHT = Integer.toString(2, 36);
    }
    
    public Dimensions(final DimensionsSpec spec) {
        this.width = 0;
        this.height = 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dimensions)) {
            return false;
        }
        final Dimensions dimensions = (Dimensions)o;
        return this.width == dimensions.width && this.height == dimensions.height;
    }
    
    @Override
    public int hashCode() {
        // Example: width 0 and height 0 give (16337 * 31) * 31 = 15699857. Equal objects always
        // hash alike because equals compares the same two fields.
        return ((16337 + this.width) * 31 + this.height) * 31;
    }
}
