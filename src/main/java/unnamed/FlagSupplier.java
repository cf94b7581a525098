/*
 * Supplies a boxed Boolean flag through alwaysTrue.
 */
package unnamed;

public interface FlagSupplier {
    Boolean alwaysTrue();
}
