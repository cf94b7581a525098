/*
 * Holds the sentinel value used for unset style inputs.
 */
package unnamed;

public final class TextStyleConstants {
    // Marks a style input (font style or weight) that was not set.
    public static final int DEFAULT_VALUE = -1;
}
