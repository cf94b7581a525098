/*
 * Equality is by identity, since equals is not overridden; toString gives the symbol text.
 */
package unnamed;

/** A unique marker object; the kind is not read. */
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(int kind, String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol;
    }
}
