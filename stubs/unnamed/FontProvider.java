// Stand-in for React Native's ReactFontManager: a family from the app's fonts/ assets, else the system's.
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class FontProvider {
    public static final FontProvider INSTANCE = new FontProvider();

    public Typeface getTypeface(String fontFamily, TypefaceStyle style, AssetManager assets) {
        // Unlike ReactFontManager, no style-suffixed files such as _bold are tried.
        for (String extension : new String[]{".ttf", ".otf"}) {
            try {
                return Typeface.create(Typeface.createFromAsset(assets, "fonts/" + fontFamily + extension), style.style);
            } catch (RuntimeException notFound) {
                // Try the next extension, then the system family.
            }
        }
        return Typeface.create(fontFamily, style.style);
    }
}
