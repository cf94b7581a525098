/*
 * A rule entry holding a key fixed at construction.
 */
package unnamed;

public class RuleEntry {
    public final Object key;

    public RuleEntry(Object key) {
        this.key = key;
    }
}
