// Stand-in for the Kotlin runtime's isBlank.
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
