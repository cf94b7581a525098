// Stand-in for the purchase library: the sealed parent of the Purchase result.
package unnamed;

public abstract class PurchaseResult {
}
