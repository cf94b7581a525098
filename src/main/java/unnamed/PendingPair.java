/*
 * Holds the two halves of a pending entry; PATTERN splits the stored "first!second" text at its
 * exclamation mark.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PendingPair {
    public static final Pattern PATTERN = Pattern.compile("!");
    public final String first;
    public final String second;

    public PendingPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
