/*
 * Applies or clears the font variation settings of a TextPaint; passing null clears them.
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;
import android.text.TextPaint;

public final class FontVariationCompat {
    public static void clearVariationSettings(TextPaint paint) {
        paint.setFontVariationSettings(null);
    }

    // The parse throws IllegalArgumentException for an invalid string before the paint changes.
    public static void setVariationSettings(TextPaint paint, String settings) {
        // The parsed axes are discarded; this call only validates the string.
        FontVariationAxis.fromFontVariationSettings(settings);
        paint.setFontVariationSettings(settings);
    }
}
