/*
 * Created from a kind code and carries no fields.
 */
package unnamed;

/** What a Dimensions is built from; the kind is not read. */
public final class DimensionsSpec {
    public DimensionsSpec(int kind) {
    }
}
