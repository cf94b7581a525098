/*
 * Keeps the MappedPair it was built from, unchanged, in a final field.
 */
package unnamed;

// A value made over a MappedPair source.
public final class MappedPairHolder {
    public final MappedPair source;

    public MappedPairHolder(MappedPair source) {
        this.source = source;
    }
}
