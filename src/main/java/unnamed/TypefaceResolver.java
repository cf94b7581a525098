/*
 * Builds the Typeface for a text style in two ways. resolve first picks a typeface from a family
 * or the base, then overrides its italic and weight. applyStyle ORs extra style bits onto an
 * existing typeface.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceResolver {
    /**
     * A family, from the app's fonts/ assets or else the system's, replaces the base typeface. An
     * unset (-1) style or weight keeps the base's italic or weight; Typeface.ITALIC as fontStyle
     * makes it italic.
     */
    public static Typeface resolve(Typeface base, int fontStyle, int fontWeight, String fontFamily, AssetManager assetManager) {
        // A family is looked up as NORMAL with an unset weight, so only the arguments below set
        // its italic and weight; with no family, a null base falls back to Typeface.DEFAULT.
        Typeface typeface = fontFamily != null ? FontProvider.INSTANCE.getTypeface(fontFamily, new TypefaceStyle(Typeface.NORMAL, TextStyleConstants.DEFAULT_VALUE), assetManager) : base != null ? base : Typeface.DEFAULT;
        // With both values unset, the typeface is returned as it is and no Typeface.create call is
        // made.
        if (fontStyle == TextStyleConstants.DEFAULT_VALUE && fontWeight == TextStyleConstants.DEFAULT_VALUE) {
            return typeface;
        }
        // Any fontStyle other than ITALIC, BOLD included, gives an upright result; boldness comes
        // only from fontWeight.
        boolean italic = fontStyle == TextStyleConstants.DEFAULT_VALUE ? typeface.isItalic() : fontStyle == Typeface.ITALIC;
        int weight = fontWeight == TextStyleConstants.DEFAULT_VALUE ? typeface.getWeight() : fontWeight;
        return Typeface.create(typeface, weight, italic);
    }

    // Adds the Typeface style bits (BOLD, ITALIC) to those the typeface already has.
    public static Typeface applyStyle(Typeface typeface, int styleFlags) {
        // Example: a BOLD typeface with ITALIC flags gets style 1|2 = 3, BOLD_ITALIC; zero flags
        // return the same instance.
        return styleFlags == 0 ? typeface : Typeface.create(typeface, typeface.getStyle() | styleFlags);
    }
}
