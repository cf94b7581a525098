/*
 * Normalizes language tags; Locale.ROOT keeps the lower-casing independent of the device locale.
 */
package unnamed;

import java.util.Locale;

public class StringUtil {
    // Language tags: lower case, with '-' between the parts ("EN_us" gives "en-us").
    public static String normalize(String language) {
        return language.replace('_', '-').toLowerCase(Locale.ROOT);
    }
}
